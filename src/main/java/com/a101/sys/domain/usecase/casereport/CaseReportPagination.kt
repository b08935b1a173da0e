package com.a101.sys.domain.usecase.casereport

import com.a101.sys.data.model.casereport.CaseReportDTO
import com.a101.sys.domain.mapper.casereport.CaseReportEntityMapper
import com.a101.sys.domain.repository.CaseReportRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import d3.M0_2
import d3.N0_2
import d3.O0_2
import d3.P0_2
import d3.Q0_2
import d3.R0_2
import java.io.IOException

class CaseReportPagination(
    internal val searchText: String?,
    private val isDone: Boolean,
    internal val repository: CaseReportRepository
) : Q0_2<Int, CaseReportDTO>() {
    // Refresh key derived from the page closest to the anchor position
    override fun getRefreshKey(state: R0_2<Int, CaseReportDTO>): Int? {
        return state.b?.let { anchorPosition ->
            val anchorPage = state.a(anchorPosition)
            anchorPage?.Y?.plus(1) ?: anchorPage?.Z?.minus(1)
        }
    }

    override suspend fun load(params: M0_2<Int>): P0_2<Int, CaseReportDTO> {
        // Only IOException becomes an error result; any other exception propagates.
        return try {
            // A null key means the first load, so paging starts at page 1.
            val page = params.a() ?: 1

            val response = repository.getCaseReport(page, searchText, isDone)
            val caseReportDTOS =
                if (response.a.f()) {
                    // A missing payload or item list gives an empty page, not an error.
                    response.b?.payload?.items?.let {
                        CaseReportEntityMapper.mapFromEntity(it)
                    } ?: listOf()
                } else {
                    listOf()
                }

            // Status 401 and 403 become error results whatever the body held.
            return when (response.a.d0) {
                401 -> N0_2(UnauthorizedAccessException())
                403 -> N0_2(ForbiddenVpnException())

                else -> O0_2(
                    caseReportDTOS,
                    if (page == 1) null else {
                        page.minus(1)
                    },
                    if (caseReportDTOS.isNotEmpty()) page.plus(1) else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )
            }
        } catch (exception: IOException) {
            return N0_2(exception)
        }
    }
}
