/*
 * Pages a store's form-with-survey visit records for Paging 3, using 1-based page numbers as keys
 * and requesting 20 items per page for the store code in the use case params. Each load maps the
 * raw visit items to GetFormWithSurveyModel through response2UIModel. The Page's neighbour keys
 * then let Paging request earlier or later pages.
 */
package com.a101.sys.domain.usecase.bstracking.pager

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.a101.sys.data.model.bstracking.getformwithsurvey.GetFormWithSurveyVisitItem
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import com.a101.sys.domain.usecase.bstracking.usecase.GetFormWithSurveyUseCase
import com.a101.sys.utils.extensions.orZero

class GetFormWithSurveyPagerSource(
    private val paramsUseCase: GetFormWithSurveyUseCase.Params,
    private val bsTrackingRepository: BSTrackingRepository
) : PagingSource<Int, GetFormWithSurveyModel>() {
    override fun getRefreshKey(state: PagingState<Int, GetFormWithSurveyModel>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For an anchor page loaded as key 2, prevKey 1 plus 1 and nextKey 3 minus 1 both give
            // 2.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }

    /**
     * Replaces each missing text field with an empty string and passes visitPoint through orZero,
     * so these fields of the UI model never hold null.
     */
    private fun response2UIModel(items: List<GetFormWithSurveyVisitItem>): List<GetFormWithSurveyModel> =
        items.map { item ->
            GetFormWithSurveyModel(
                formId = item.formId.orEmpty(),
                assignmentId = item.assignmentId.orEmpty(),
                title = item.title.orEmpty(),
                visitPoint = item.visitPoint.orZero(),
                visitNote = item.visitNote.orEmpty(),
                visiter = item.visiter.orEmpty(),
                role = item.role.orEmpty(),
                roleCode = item.roleCode.orEmpty(),
                visitDate = item.visitDate.orEmpty(),
                visitHour = item.visitHour.orEmpty()
            )
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetFormWithSurveyModel> {
        return try {
            val pageNumber = params.key ?: 1
            val response = bsTrackingRepository.getFormWithSurvey(
                paramsUseCase.storeCode,
                pageNumber,
                20
            )
            // A failed response or absent items yields an empty page, which ends paging without an
            // error. Only exceptions thrown by the request or the mapping become LoadResult.Error
            // in the catch below.
            val items =
                (if (response.isSuccessful) response.body()?.payload?.items?.let { response2UIModel(it) } else null).orEmpty()
            LoadResult.Page(
                items,
                prevKey = if (pageNumber == 1) null else pageNumber - 1,
                nextKey = if (items.isNotEmpty()) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
