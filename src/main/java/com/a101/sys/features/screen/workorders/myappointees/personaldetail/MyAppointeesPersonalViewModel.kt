/*
 * Builds an appointee's personal-detail state from JSON stored under "personalDetailData" in saved
 * state. The parsed object is stored as it is. Its storeList is then turned into store page data
 * in a second state update. If the entry is missing, the state keeps its defaults. Events are
 * ignored.
 */
package com.a101.sys.features.screen.workorders.myappointees.personaldetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.domain.datastate.myappointeespersonal.MyAppointeesPersonalViewState
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.workorders.extensions.toPersonalStorePageData

import com.google.gson.Gson

import kotlinx.coroutines.launch

class MyAppointeesPersonalViewModel(savedStateHandle: SavedStateHandle) :
        BaseViewModel<MyAppointeesPersonalViewState, IViewEvent>() {
    override fun createInitialState(): MyAppointeesPersonalViewState {
        return MyAppointeesPersonalViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {}

    init {
        (savedStateHandle.get<String>("personalDetailData"))?.let {
            Gson().fromJson(it, PersonalDetailData::class.java).let {
                // Set first, so personalDetailData is available before the store page data arrives
                // in the later update.
                setState { currentState.copy(personalDetailData = it) }
                prepareData(data = it.storeList)
            }
        }
    }

    /**
     * Runs in viewModelScope, so the conversion is tied to the view model's lifetime. A null list
     * sets personalStorePageData to null.
     */
    private fun prepareData(data: List<WorkOrderStoreDTO>?) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    personalStorePageData = data?.toPersonalStorePageData()
                )
            }
        }
    }
}
