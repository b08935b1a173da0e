/*
 * Declares paging documents by route and downloading one document to an Android Uri, both as
 * Kotlin suspend functions with a trailing Continuation.
 */
package com.a101.sys.domain.repository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

import android.net.Uri;

import com.a101.sys.data.model.documents.GetDocumentPageResponse;
import com.a101.sys.data.remote.utils.DataState;
import com.a101.sys.domain.usecase.documents.Document;

public interface DocumentsRepository {

    Object getDocument(String route, int page, Continuation<? super Response<GetDocumentPageResponse>> continuation);

    /**
     * isDownloaded comes from the caller, and the download emits its Uri inside DataState.
     */
    Object downloadDocument(Document document,
                            boolean isDownloaded,
                            Continuation<? super Flow<DataState<Uri>>> flow);
}
