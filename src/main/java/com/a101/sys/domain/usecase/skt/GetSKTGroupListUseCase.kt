/*
 * Exposes the SKT groups for a store, year and month as a paged flow, with pages of ten loaded by
 * a paging source on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.skt

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.domain.repository.SKTRepository
import com.a101.sys.domain.usecase.skt.paging.GetSKTGroupListPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetSKTGroupListUseCase(
    private val sktRepository: SKTRepository,
) {

    /**
     * The store code may be omitted and defaults to null, while year and month are required.
     */
    data class Params(
        val storeCode: String? = null,
        val year: Int,
        val month: Int,
    )

    suspend operator fun invoke(params: Params) =
        Pager(
            PagingConfig(
                pageSize = 10,
            )
        ) {
            GetSKTGroupListPagingSource(
                storeCode = params.storeCode ?: "",
                year = params.year,
                month = params.month,
                repository = sktRepository,
            )
        }.flow.flowOn(Dispatchers.IO)
}
