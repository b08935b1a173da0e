/*
 * Declares label calls: a tag check by code, printing a checked tag, sending a format-one label
 * control body, and loading products from a URL. Each uses the suspend form and resumes with a
 * Flow of DataState.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.remote.source.impl.ProductPayload;
import com.a101.sys.data.model.product.TagCheckResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.product.TagCheckPrintRequestBody;

import kotlin.coroutines.Continuation;

public interface LabelRemoteDataSource {
    Object tagCheck(String code, Continuation<? super Flow<DataState<TagCheckResponse>>> continuation);

    /**
     * workOuder is a boxed Integer, so it may be passed as null.
     */
    Object tagCheckPrint(TagCheckPrintRequestBody tagCheckPrintRequestBody, String sapCode, Integer workOuder, Continuation<? super Flow<DataState<Unit>>> continuation);

    Object sendLabelControlFormat1(com.a101.sys.data.model.labelcontrol.LabelControlFormat1Body body, Continuation<? super Flow<DataState<Unit>>> continuation);

    Object getProductsFromUrl(String productsUrl, Continuation<? super Flow<DataState<ProductPayload>>> continuation);
}
