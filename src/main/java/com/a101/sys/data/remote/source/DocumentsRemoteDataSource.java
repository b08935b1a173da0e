package com.a101.sys.data.remote.source;

import retrofit2.Response;

import kotlinx.coroutines.flow.Flow;

import android.net.Uri;

import com.a101.sys.data.model.documents.GetDocumentPageResponse;
import com.a101.sys.data.remote.utils.DataState;
import com.a101.sys.domain.usecase.documents.Document;

import kotlin.coroutines.Continuation;

public interface DocumentsRemoteDataSource {
    /**
     * Resumes with one Response for the page at pageNumber, unlike downloadDocument, which
     * yields a Flow.
     */
    Object getDocument(String sdsPath, int pageNumber, Continuation<? super Response<GetDocumentPageResponse>> continuation);

    Object downloadDocument(Document document, boolean isOnline, Continuation<? super Flow<DataState<Uri>>> continuation);
}
