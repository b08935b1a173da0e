/*
 * Shows a single banner in detail. At creation, the view model reads a JSON string passed in saved
 * state, parses it with Gson into a BannerDTO and puts it into the screen state.
 */
package com.a101.sys.features.screen.banner

import androidx.lifecycle.SavedStateHandle
import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson

class BannerDetailViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<BannerDetailViewState, IViewEvent>() {

    init {
        val data = savedStateHandle.get<String>("bannerDetailData")
        data?.let {
            // If the "bannerDetailData" key is missing, this block is skipped and the state keeps
            // bannerDTO as null. The nullable cast lets a null Gson result be stored the same way.
            val bannerDTO = Gson().fromJson(it, BannerDTO::class.java) as BannerDTO?
            setState { currentState.copy(
                bannerDTO = bannerDTO
            ) }
        }
    }

    override fun createInitialState(): BannerDetailViewState {
        return BannerDetailViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {

    }
}
