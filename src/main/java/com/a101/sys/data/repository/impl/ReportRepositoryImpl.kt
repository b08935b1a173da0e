/*
 * Serves report data by handing each request to one of two remote data sources and returning their
 * Flow of DataState without mapping, caching or merging. All report getters go to the report data
 * source. Only the PDF download goes to the documents data source, after packing its three
 * identifiers into a Document. The class keeps no state beyond the two sources given to its
 * constructor, so calls do not depend on each other's order.
 */
package com.a101.sys.data.repository.impl

import android.net.Uri
import com.a101.sys.data.model.storereports.InstantHadiReportResponse
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.data.model.storereports.SupersetReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.source.DocumentsRemoteDataSource
import com.a101.sys.data.remote.source.ReportRemoteDataSource
import com.a101.sys.domain.repository.ReportRepository
import com.a101.sys.domain.usecase.documents.DocType
import com.a101.sys.domain.usecase.documents.Document
import kotlinx.coroutines.flow.Flow

/**
 * Report endpoints use remoteDataSource; file downloads use documentsRemoteDataSource, and neither
 * is swapped or rebuilt after construction.
 */
class ReportRepositoryImpl(
    private val remoteDataSource: ReportRemoteDataSource,
    private val documentsRemoteDataSource: DocumentsRemoteDataSource
) : ReportRepository {
    /**
     * The flow's value is a nullable Uri, so a collector has to handle null as well as whatever
     * states DataState carries.
     */
    override suspend fun downloadReportPdf(
        companyCode: String,
        documentNo: String,
        fiscalYear: String
    ): Flow<DataState<Uri?>> {
        // DocType.PDF is fixed here, so this method can only request the PDF form of a document,
        // keyed by company code, document number and fiscal year.
        val document = Document(companyCode, documentNo, fiscalYear, DocType.PDF)
        // Every report PDF passes true as the second argument; what that flag changes is decided
        // inside downloadDocument.
        return documentsRemoteDataSource.downloadDocument(document, true)
    }

    /**
     * This getter and the ones below return the source's flow as is, so loading and error states
     * arrive exactly as the data source emits them.
     */
    override suspend fun getDailyMarginAndTurnoverReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getDailyMarginAndTurnoverReport()
    }

    override suspend fun getDailyMarginReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getDailyMarginReport()
    }

    override suspend fun getDailyOtvRevenue(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getDailyOtvRevenue()
    }

    override suspend fun getDailyTurnoverReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getDailyTurnoverReport()
    }

    override suspend fun getFruitReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getFruitReport()
    }

    override suspend fun getHourlyTurnoverReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getHourlyTurnoverReport()
    }

    /**
     * Unlike the other getters, which share ReportResponse, this one returns its own response
     * type.
     */
    override suspend fun getInstantHadiReport(): Flow<DataState<InstantHadiReportResponse>> {
        return remoteDataSource.getInstantHadiReport()
    }

    override suspend fun getInstantTurnoverReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getInstantTurnoverReport()
    }

    override suspend fun getPowerBiAuditCountReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getPowerBiAuditCountReport()
    }

    override suspend fun getPowerBiAuditReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getPowerBiAuditReport()
    }

    override suspend fun getPowerBiEnergyWatchReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getPowerBiEnergyWatchReport()
    }

    override suspend fun getPowerBiManuelRefundReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getPowerBiManuelRefundReport()
    }

    override suspend fun getPowerBiReport(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getPowerBiReport()
    }

    /**
     * dashboardId and filter reach the data source unchanged, with no checks, trimming or encoding
     * here.
     */
    override suspend fun getSupersetReport(
        dashboardId: String,
        filter: String
    ): Flow<DataState<SupersetReportResponse>> {
        return remoteDataSource.getSupersetReport(dashboardId, filter)
    }

    override suspend fun getZeroStockOc(): Flow<DataState<ReportResponse>> {
        return remoteDataSource.getZeroStockOc()
    }
}
