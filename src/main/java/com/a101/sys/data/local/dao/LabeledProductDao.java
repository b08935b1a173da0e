/*
 * Declares two suspending lookups by code: one yields a single LabeledProduct, the other a list of
 * them.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.product.LabeledProduct;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LabeledProductDao {
    Object getProductWithCode(String code, Continuation<? super LabeledProduct> continuation);

    Object getBarcodeWithCode(String code, Continuation<? super List<LabeledProduct>> continuation);
}
