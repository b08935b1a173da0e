/*
 * Pages people by role code and search text. Each call builds a Pager of 20-item pages whose
 * paging source reports a total count into a shared state flow exposed as totalCount. The paged
 * flow runs upstream on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.user

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn

import com.a101.sys.domain.repository.UserRepository

import androidx.paging.Pager
import androidx.paging.PagingConfig

class GetPeopleByRoleCodeUseCase internal constructor(
    private val repository: UserRepository
) {

    /**
     * Starts at 0 and is shared by every pager this instance creates, so it holds whichever count
     * was reported last.
     */
    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount

    fun createPager(roleCode: Int, searchText: String) = Pager(
        PagingConfig(pageSize = 20)
    ) {
        // Pager calls this factory again on each invalidation, so every refresh gets a fresh
        // source that reports into the same counter.
        PeopleByAuthRoleCodePagingSource(roleCode, searchText, repository, onTotalCount = {
            _totalCount.value = it
        })
    }

    operator fun invoke(authRoleCode: Int, searchText: String) =
        createPager(authRoleCode, searchText).flow.flowOn(Dispatchers.IO)

}
