package com.a101.sys.domain.repository;

import Ic.T_2;

import Wb.h_2;

import com.a101.sys.data.model.casereport.CaseReportResponse;

import java.util.List;

import yb.d_2;

public interface CaseReportRepository {
    Object createCaseReport(String title, String description, List<String> filePath, d_2<? super h_2> flow);
    Object getCaseReportById(int caseReportId, d_2<? super h_2> flow);
    /**
     * Unlike the id-based calls, this takes take, a title and the isCreateTheNewest flag, and
     * returns a T_2-wrapped response.
     */
    Object getCaseReport(int take, String title, boolean isCreateTheNewest, d_2<? super T_2<CaseReportResponse>> continuation);
    Object completeCaseReport(int caseReportId, d_2<? super h_2> flow);
    Object deleteCaseReport(int caseReportId, d_2<? super h_2> flow);
    /**
     * Title, description, finish flag and file paths go together in one call, so each update
     * passes all of them.
     */
    Object updateCaseReport(int caseReportId, String title, String description, boolean isFinished, List<String> filePaths, d_2<? super h_2> flow);
}
