/*
 * Builds a paging flow of form-with-survey pages for one store, 20 items per page, on the IO
 * dispatcher. Each time paging needs a source, the factory creates a new one from the same params
 * and repository.
 */
package com.a101.sys.domain.usecase.bstracking.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.domain.usecase.bstracking.pager.GetFormWithSurveyPagerSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetFormWithSurveyUseCase(private val bsTrackingRepository: BSTrackingRepository) {
    suspend operator fun invoke(params: Params) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            GetFormWithSurveyPagerSource(
                params,
                bsTrackingRepository
            )
        }
    ).flow.flowOn(Dispatchers.IO)

    data class Params(val storeCode: String)
}
