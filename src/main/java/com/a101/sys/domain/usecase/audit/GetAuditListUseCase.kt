/*
 * Builds a paged flow of audit scores whose pages come from AuditScorePagingSource and are
 * collected on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.audit

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.a101.sys.domain.datastate.audit.AuditScore
import com.a101.sys.domain.repository.AuditRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetAuditListUseCase(private val auditRepository: AuditRepository) {
    suspend operator fun invoke(
        searchText: String?,
        storeCode: String,
        auditFormId: Int?
    ): Flow<PagingData<AuditScore>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = { AuditScorePagingSource(searchText, storeCode, auditRepository, auditFormId) }
        ).flow.flowOn(Dispatchers.IO)
    }
}
