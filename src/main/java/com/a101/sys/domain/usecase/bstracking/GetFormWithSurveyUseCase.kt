/*
 * Builds a paged stream of survey forms for one store code, loaded twenty items per page.
 */
package com.a101.sys.domain.usecase.bstracking

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.domain.usecase.bstracking.pager.GetFormWithSurveyPagerSource
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetFormWithSurveyUseCase(val bsTrackingRepository: BSTrackingRepository) {
    data class Params(val storeCode: String)

    /**
     * Each call creates a new Pager, so each returned flow pages independently.
     */
    suspend operator fun invoke(params: Params): Flow<PagingData<GetFormWithSurveyModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = {
                GetFormWithSurveyPagerSource(
                    com.a101.sys.domain.usecase.bstracking.usecase.GetFormWithSurveyUseCase.Params(params.storeCode), bsTrackingRepository
                )
            }
        ).flow.flowOn(Dispatchers.IO)
    }
}
