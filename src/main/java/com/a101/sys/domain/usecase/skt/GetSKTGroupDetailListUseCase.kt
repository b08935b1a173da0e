/*
 * Exposes the detail entries of one SKT group as a paged flow, with pages of ten loaded by a
 * paging source over the repository on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.skt

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.domain.repository.SKTRepository
import com.a101.sys.domain.usecase.skt.paging.GetSKTGroupDetailListPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetSKTGroupDetailListUseCase(
    private val sktRepository: SKTRepository,
) {

    data class Params(
        val groupId: String,
    )

    suspend operator fun invoke(params: Params) =
        Pager(
            PagingConfig(
                pageSize = 10,
            )
        ) {
            /**
             * The Pager calls this factory again whenever it needs a new source, so every source
             * gets the same group id.
             */
            GetSKTGroupDetailListPagingSource(
                groupId = params.groupId,
                repository = sktRepository,
            )
        }.flow.flowOn(Dispatchers.IO)
}
