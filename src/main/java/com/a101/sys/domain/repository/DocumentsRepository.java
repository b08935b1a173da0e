package com.a101.sys.domain.repository;

import Ic.T_2;

import Wb.h_2;

import com.a101.sys.data.model.documents.GetDocumentPageResponse;
import com.a101.sys.domain.usecase.documents.Document;

import yb.d_2;

public interface DocumentsRepository {

    Object getDocument(String route, int page, d_2<? super T_2<GetDocumentPageResponse>> continuation);

    /**
     * The caller supplies isDownloaded alongside document.
     */
    Object downloadDocument(Document document,
                            boolean isDownloaded,
                            d_2<? super h_2> flow);
}
