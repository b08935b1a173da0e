package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.inventory.CreateInventoryRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class InventoryPlanDetailScreen @Inject constructor(
    val inventoryUseCase: GetContinuallylInventoryUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InventoryPlanDetailViewState, InventoryPlanDetailViewEvent>() {

    init {

        viewModelScope.launch {
            // getStoreData only starts after this delay, so the navigation values set below are
            // already in state when the types load.
            delay(500)

            getStoreData()
        }

        val storeCode = savedStateHandle.get<String?>("storeCode")
        val regionCode = savedStateHandle.get<String?>("regionCode")
        val isUpdate = savedStateHandle.get<String?>("isUpdate")

        val groupNoData = savedStateHandle.get<String?>("groupNo")
        // groupNo arrives as a JSON integer array, so "[3,5]" becomes [3, 5].
        val numberList: List<Int> = Gson().fromJson(groupNoData, object : TypeToken<List<Int?>?>() {}.type)


        setState {
                copy(
                    storeCode = storeCode,
                    regionCode = regionCode,
                    isUpdate = isUpdate == "true",
                    groupNo = numberList
                )

        }


    }




    override fun createInitialState(): InventoryPlanDetailViewState {
        return InventoryPlanDetailViewState()

    }

    override fun onTriggerEvent(event: InventoryPlanDetailViewEvent) {

        when (event) {

            InventoryPlanDetailViewEvent.DismissDialog -> {
                setState {
                    copy(
                        approveDateEditEnums = InventoryApproveEditEnums.NONE
                    )
                }

            }

            is InventoryPlanDetailViewEvent.ProductSelectedChange -> {
                // Flips isSelected on every entry equal to the chosen category and keeps the rest.
                // If types is null, the list stays null.
                val updatedList = currentState.types?.map { p ->
                    if (p == event.category) {
                        p?.copy(isSelected = !p.isSelected)
                    } else {
                        p
                    }
                }
                setState {
                    copy(
                        types = updatedList
                    )
                }

            }

            InventoryPlanDetailViewEvent.ShowDatePicker -> {
                setState {
                    copy(
                        approveDateEditEnums = InventoryApproveEditEnums.DATE_PICKER
                    )
                }
                // The mode is set before the dialog opens, so the dialog shows the date picker.
                setEvent(InventoryPlanDetailViewEvent.OpenDialog)
            }

            InventoryPlanDetailViewEvent.SendCategories -> {
                sendCategories()
            }

            else -> {
                // Events not handled here are passed on unchanged.
                setEvent(event)
            }

        }
    }

    private fun getStoreData() {

        viewModelScope.launch {

            inventoryUseCase.getInventoryDateTypes().collect { result ->
                when(result) {
                    is DataState.Error -> {
                        // On error the previously loaded types stay as they were.
                        setState { copy(isLoading = false) }

                    }
                    is DataState.Loading -> {
                        setState { copy(isLoading = true) }
                    }
                    is DataState.Success -> {

                        setState {
                            copy(
                                isLoading = false,
                                types = result.data
                            )
                        }
                    }
                }
            }
        }

    }

    fun onDateSelect(date: String) {
        setState {
            copy(
                approveDateEditEnums = InventoryApproveEditEnums.NONE,
                time = date
            )
        }
        // Clears the picker mode and then emits DismissDialog, so the dialog closes after the date
        // is stored.
        setEvent(InventoryPlanDetailViewEvent.DismissDialog)
    }

    fun sendCategories() {
        viewModelScope.launch {
            var groups: List<Int>? = null
            // Anything other than an explicit false, including null, takes the update path.
            val type = if (currentState.isUpdate == false) {
                "create-planning"
            } else {
                "update-planning"
            }

            // Missing store, region or time values are sent as empty strings.
            var storeCode = currentState.storeCode ?: ""

            var regionCode = currentState.regionCode ?: ""

            var time = currentState.time ?: ""

            if (currentState.isUpdate == false) {
                // In create mode, groups come from the selected types, with null groupNo values
                // dropped. In update mode they are the groupNo values passed in through
                // navigation.
                groups = currentState.types?.filter { p -> p?.isSelected == true }?.mapNotNull {
                    it?.groupNo
                }
            } else {
                groups = currentState.groupNo
            }

            inventoryUseCase.createPlanning(type, CreateInventoryRequest(storeCode, regionCode, null, time, groups))
                .collect {
                    when(it) {
                        is DataState.Error -> {
                            // Title and message may be null when the error carries no friendly
                            // message.
                            setState { copy(isLoading = false, approveDateEditEnums = InventoryApproveEditEnums.ERROR, friendlyMessage = it.apiError?.friendlyMessage?.message, friendlyTitle = it.apiError?.friendlyMessage?.title) }
                            setEvent(InventoryPlanDetailViewEvent.OpenDialog)

                        }
                        is DataState.Loading -> {
                            setState {
                                copy(
                                    isLoading = true
                                )
                            }
                        }
                        is DataState.Success -> {
                            setState {
                                copy(
                                    isLoading = false,
                                    approveDateEditEnums = InventoryApproveEditEnums.SUCCESS,
                                    friendlyMessage = it.data.friendlyMessage?.message,
                                    friendlyTitle = it.data.friendlyMessage?.title
                                )
                            }

                            setEvent(InventoryPlanDetailViewEvent.OpenDialog)


                        }
                    }
                }

        }
    }

}
