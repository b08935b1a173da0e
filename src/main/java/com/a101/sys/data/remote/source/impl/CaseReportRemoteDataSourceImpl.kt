/*
 * Adapts the case report data source calls onto CaseReportService, wrapping every call except
 * getCaseReport in the inherited getResult. Case reports can be listed, fetched by id, created,
 * updated, completed and deleted. Creation first turns the local image paths into multipart parts,
 * then sends them with the store code and description in one request.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.casereport.CaseReportDetailResponse
import com.a101.sys.data.model.casereport.CaseReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.api.CaseReportService
import com.a101.sys.data.remote.source.CaseReportRemoteDataSource
import com.a101.sys.utils.extensions.toImageMultipart
import java.io.File
import okhttp3.MultipartBody

class CaseReportRemoteDataSourceImpl(private val caseReportService: CaseReportService) :
    BaseRemoteDataSource(), CaseReportRemoteDataSource {

    /**
     * The service response is returned as is, without getResult; storeQueue goes in the argument
     * slot that getCaseReports fills with page.
     */
    override suspend fun getCaseReport(storeQueue: Int, userStoreCode: String?, isComplete: Boolean) =
        caseReportService.getCaseReport(storeQueue, null, userStoreCode, isComplete)

    /**
     * searchText goes in the same slot that getCaseReport fills with userStoreCode.
     */
    override suspend fun getCaseReports(page: Int, searchText: String?, isDone: Boolean) = getResult { caseReportService.getCaseReport(page, null, searchText, isDone) }

    override suspend fun getCaseReportById(id: Int) = getResult { caseReportService.getCaseReportById(id) }

    override suspend fun deleteCaseReport(id: Int) = getResult { caseReportService.deleteCaseReport(id) }

    override suspend fun createCaseReport(
        storeCode: String?,
        description: String?,
        imageList: List<String>?
    ) = run {
        // A null imageList leaves this empty and the report is still sent with no parts.
        val files = mutableListOf<MultipartBody.Part>()
        imageList?.forEach { imagePath ->
            // "Add Image" is not a file path and is skipped
            if(imagePath!="Add Image"){
            val file = File(imagePath)
            // Every part shares the field name "ImageList", so two real paths plus the placeholder
            // give two parts.
            val fileMultipart = file.toImageMultipart("ImageList")
            files.add(fileMultipart)
            }
        }

        // Only the service call is wrapped; the parts are already built by this point.
        getResult {
            caseReportService.createCaseReport(storeCode, description, files)
        }
    }

    override suspend fun completeCaseReport(id: Int) = getResult { caseReportService.completeCaseReport(id) }

    override suspend fun updateCaseReport(
        id: Int,
        storeCode: String?,
        description: String?,
        isDone: Boolean,
        imageList: List<String>?
    ) = getResult {
        // No images are sent on update; imageList is not used
        caseReportService.updateWorkOrderAnswer(
            id.toString(),
             storeCode,
            description,
            isDone,
            arrayListOf()
        )
    }
}
