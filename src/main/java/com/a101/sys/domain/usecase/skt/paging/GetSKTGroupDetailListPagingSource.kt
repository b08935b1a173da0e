package com.a101.sys.domain.usecase.skt.paging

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

class GetSKTGroupDetailListPagingSource(
    val groupId: String,
    val repository: SKTRepository
) : Q0_2<Int, SktProductDetailData>() {

    override fun getRefreshKey(state: R0_2<Int, SktProductDetailData>): Int? {
        return state.b?.let { anchorPosition ->
            val anchorPage = state.a(anchorPosition)
            // With Y = 2 the refresh key is 3. When Y is null, Z = 4 also gives 3.
            anchorPage?.Y?.plus(1) ?: anchorPage?.Z?.minus(1)
        }
    }

    override suspend fun load(params: M0_2<Int>): P0_2<Int, SktProductDetailData> {
        // With no key, loading starts at page 1, so that page never gets a previous key.
        val page = params.a() ?: 1
        return try {
            val response = repository.getSKTGroupDetailList(
                groupId = groupId,
                page = page,
                limit = 10
            )
            // On a failed response, items are ignored and the page is empty. Its next key is then
            // null, which ends paging unless the status is 401 or 403.
            val products = if (response.a.f()) {
                response.b?.payload?.items ?: emptyList()
            } else {
                emptyList()
            }
            when (response.a.d0) {
                401 -> N0_2(UnauthorizedAccessException())
                403 -> N0_2(ForbiddenVpnException())
                // item counts before and after the page are unknown
                else -> O0_2(
                    products,
                    if (page == 1) null else page - 1,
                    if (products.isNotEmpty()) page + 1 else null,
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
