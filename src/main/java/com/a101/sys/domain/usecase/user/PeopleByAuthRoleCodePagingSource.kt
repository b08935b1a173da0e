/*
 * Loads people who hold a given role code from the user repository, one numbered page at a time,
 * for Paging. Loading starts at page 1 and asks for 20 people per page, passing the optional
 * search text. Each returned item is mapped to a SorumluKisi.
 */
package com.a101.sys.domain.usecase.user

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.domain.repository.UserRepository
import java.io.IOException

class PeopleByAuthRoleCodePagingSource(
    private val roleCode: Int,
    internal val searchText: String?,
    internal val repository: UserRepository,
    private val onTotalCount: (Int) -> Unit
) : PagingSource<Int, SorumluKisi>() {

    override fun getRefreshKey(state: PagingState<Int, SorumluKisi>): Int? {
        // Refresh resumes at the page nearest the anchor. A page with prevKey 2 gives 3, and a
        // page with only nextKey 4 also gives 3. With no anchor the key is null, so loading
        // restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SorumluKisi> {
        return try {
            val page = params.key ?: 1
            val response = repository.getPersonsByAuthRoleCode(
                roleCode,
                page,
                20,
                searchText
            )

            // An unsuccessful response, or a missing body, payload or item list, becomes an empty
            // list rather than an error.
            val items = if (response.isSuccessful) {
                val infoList = response.body()?.payload?.items?.map {
                    SorumluKisi(
                        id = it.userId,
                        firstName = it.firstName,
                        lastName = it.lastName
                    )
                } ?: listOf()

                infoList
            } else {
                listOf()
            }

            // A full page of 20 allows another page and fewer ends paging. For example, page 3
            // with 7 items gives prevKey 2 and nextKey null, and page 1 with 20 items gives
            // prevKey null and nextKey 2.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.isNotEmpty() && items.size >= 20) page + 1 else null
            )
        } catch (e: IOException) {
            // Only IOException becomes an error result; any other exception propagates out of
            // load.
            LoadResult.Error(e)
        }
    }
}
