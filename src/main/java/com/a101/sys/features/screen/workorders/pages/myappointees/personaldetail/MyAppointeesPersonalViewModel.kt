/*
 * Restores a personal-detail payload that arrives as a JSON string in the saved state and parses
 * it with Gson. It first stores the parsed object in view state. Then a coroutine converts its
 * store list into store page data and stores that too. Incoming events are ignored.
 */
package com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.domain.datastate.myappointeespersonal.MyAppointeesPersonalViewState
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.workorders.toPersonalStorePageData
import com.google.gson.Gson
import kotlinx.coroutines.launch

class MyAppointeesPersonalViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<MyAppointeesPersonalViewState, IViewEvent>() {

    init {
        // If the key is missing, all setup is skipped and the state stays at its initial value.
        savedStateHandle.get<String>("personalDetailData")?.also {
            // Malformed JSON makes Gson throw here, during construction of the view model.
            val data = Gson().fromJson(it, PersonalDetailData::class.java)
            setState { currentState.copy(personalDetailData = data) }
            prepareData(data.storeList)
        }
    }

    private fun prepareData(list: List<WorkOrderStoreDTO>?) {
        viewModelScope.launch {
            setState {
                // A null store list yields null page data through the safe call.
                currentState.copy(personalStorePageData = list?.toPersonalStorePageData())
            }
        }
    }

    override fun createInitialState(): MyAppointeesPersonalViewState {
        return MyAppointeesPersonalViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {}
}
