/*
 * Builds a paged stream of case reports for a given search text and done flag. The Pager calls the
 * factory for a fresh CaseReportPagination on each refresh or invalidation, because a paging
 * source cannot be reused once invalidated. The flow's upstream work runs on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.casereport

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.Dispatchers
import androidx.paging.PagingData
import com.a101.sys.data.model.casereport.CaseReportDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.a101.sys.domain.repository.CaseReportRepository

class GetCaseReportUseCase(private val caseReportRepository: CaseReportRepository) {
    suspend operator fun invoke(searchText: String?, isDone: Boolean): Flow<PagingData<CaseReportDTO>> {
        // Pages of 20 items
        return Pager(
                PagingConfig(20),
                pagingSourceFactory = {
                    CaseReportPagination(
                        repository = caseReportRepository,
                        searchText = searchText,
                        isDone = isDone
                    )
                }
            ).flow.flowOn(
            Dispatchers.IO
        )
    }
}
