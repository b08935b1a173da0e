/*
 * Builds a paged stream of a store's audits, 20 per page, filtered by the optional search text and
 * audit form id, with page loading moved onto the IO dispatcher.
 */
package com.a101.sys.domain.usecase.audit

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetStoreAuditListUseCase(
    private val auditRepository: AuditRepository,
    private val context: Context,
    private val getMyLocationUseCase: GetMyLocationUseCase
) {
    suspend operator fun invoke(
        searchText: String?, auditFormId: Int?
    ) = Pager(
        PagingConfig(pageSize = 20)
    ) {
        // Pager calls this factory for each new generation, such as after an invalidation, so
        // every refresh gets a new paging source.
        StoreAuditPagingSource(
            context, searchText, auditFormId, auditRepository, getMyLocationUseCase
        )
    }.flow.flowOn(Dispatchers.IO)
}
