package com.a101.sys.data.remote.source;

import api.ApiResponse;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.documents.GetDocumentPageResponse;
import com.a101.sys.domain.usecase.documents.Document;

import kotlin.coroutines.Continuation;

public interface DocumentsRemoteDataSource {
    /**
     * Resumes with one ApiResponse for the page at pageNumber, unlike downloadDocument, which
     * yields a Flow.
     */
    Object getDocument(String sdsPath, int pageNumber, Continuation<? super ApiResponse<GetDocumentPageResponse>> continuation);

    Object downloadDocument(Document document, boolean isOnline, Continuation<? super Flow> continuation);
}
