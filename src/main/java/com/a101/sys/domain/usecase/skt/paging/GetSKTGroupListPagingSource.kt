package com.a101.sys.domain.usecase.skt.paging

import com.a101.sys.data.model.skt.SktGroupListData
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.domain.repository.SKTRepository
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import d3.M0_2
import d3.N0_2
import d3.O0_2
import d3.P0_2
import d3.Q0_2
import d3.R0_2
import java.io.IOException

class GetSKTGroupListPagingSource(
    val storeCode: String,
    val year: Int,
    val month: Int,
    val repository: SKTRepository
) : Q0_2<Int, SktGroupListData>() {

    override fun getRefreshKey(state: R0_2<Int, SktGroupListData>): Int? {
        return state.b?.let { anchorPosition ->
            val anchorPage = state.a(anchorPosition)
            anchorPage?.Y?.plus(1) ?: anchorPage?.Z?.minus(1)
        }
    }

    override suspend fun load(params: M0_2<Int>): P0_2<Int, SktGroupListData> {
        val page = params.a() ?: 1
        return try {
            // Every page asks for a fixed limit of 10 items.
            val response = repository.getSKTGroupList(
                storeCode = storeCode,
                page = page,
                limit = 10,
                month = month,
                year = year
            )
            val body = response.b
            val groups = if (response.a.f()) {
                // Each day becomes one entry. Every group in it gets the store code and name from
                // the response payload, so those repeat across all groups.
                body?.payload?.days?.items?.map { day ->
                    SktGroupListData(
                        createdAt = day.createdAt,
                        sktGroups = day.sktGroups.map { group ->
                            SktProductDetailData(
                                storeCode = body?.payload?.storeCode,
                                storeName = body?.payload?.storeName,
                                id = group.id,
                                productCount = group.productCount,
                                alert = group.alert,
                                alertCount = group.alertCount
                            )
                        }
                    )
                } ?: emptyList()
            } else {
                emptyList()
            }

            // The status is checked after mapping, so 401 and 403 discard any parsed groups. Any
            // other failing status gives an empty final page.
            when (response.a.d0) {
                401 -> N0_2(UnauthorizedAccessException())
                403 -> N0_2(ForbiddenVpnException())
                // item counts before and after the page are unknown
                else -> O0_2(
                    groups,
                    if (page == 1) null else page - 1,
                    if (groups.isNotEmpty()) page + 1 else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )
            }

        } catch (e: IOException) {
            // Only IOException becomes an error result. Other exceptions propagate out of load.
            N0_2(e)
        }
    }

}
