/*
 * Implements CaseReportRepository by delegating every call to CaseReportRemoteDataSource.
 * getCaseReport returns the raw Retrofit Response, while the other calls return Flows of
 * DataState. Only getCaseReportById transforms its flow, turning each successful response into a
 * CaseReportDetailDTO. The create, update, delete and complete calls hand the source's flow back
 * unchanged.
 */
package com.a101.sys.data.repository

import retrofit2.Response

import com.a101.sys.data.model.casereport.CaseReportDetailDTO
import com.a101.sys.data.model.casereport.CaseReportDetailResponse
import com.a101.sys.data.model.casereport.CaseReportResponse
import com.a101.sys.data.remote.source.CaseReportRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.casereport.CaseReportDetailEntityMapper
import com.a101.sys.domain.repository.CaseReportRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CaseReportRepositoryImpl(
    private val caseReportRemoteDataSource: CaseReportRemoteDataSource,
) : CaseReportRepository {

    override suspend fun getCaseReport(
        page: Int,
        statusFilter: String,
        sortDir: Boolean
    ): Response<CaseReportResponse> {
        return caseReportRemoteDataSource.getCaseReport(page, statusFilter, sortDir)
    }

    /**
     * map is lazy, so nothing is requested until the returned Flow is collected, and each emission
     * is converted in order; Error and Loading are rebuilt rather than passed through because the
     * output DataState has a different type parameter.
     */
    override suspend fun getCaseReportById(id: Int): Flow<DataState<CaseReportDetailDTO>> =
        caseReportRemoteDataSource.getCaseReportById(id).map { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    // Success data must be a CaseReportDetailResponse for this cast to succeed.
                    val response = dataState.data as CaseReportDetailResponse
                    // Only payload is mapped, so any other response fields are not carried into
                    // the DTO.
                    val mappedEntity = CaseReportDetailEntityMapper.fromEntity(response.payload)
                    DataState.Success(mappedEntity)
                }

                is DataState.Error -> DataState.Error(dataState.apiError)
                is DataState.Loading -> DataState.Loading()
            }
        }

    override suspend fun createCaseReport(
        title: String,
        description: String,
        imageUrls: List<String>
    ): Flow<DataState<Unit>> =
        caseReportRemoteDataSource.createCaseReport(title, description, imageUrls)


    override suspend fun updateCaseReport(
        id: Int,
        title: String,
        description: String,
        status: Boolean,
        imageUrls: List<String>
    ): Flow<DataState<Unit>> =
        caseReportRemoteDataSource.updateCaseReport(id, title, description, status, imageUrls)


    override suspend fun deleteCaseReport(id: Int): Flow<DataState<Unit>> =
        caseReportRemoteDataSource.deleteCaseReport(id)

    override suspend fun completeCaseReport(id: Int): Flow<DataState<Unit>> =
        caseReportRemoteDataSource.completeCaseReport(id)

}
