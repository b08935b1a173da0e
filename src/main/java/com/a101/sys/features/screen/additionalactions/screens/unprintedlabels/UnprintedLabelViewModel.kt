/*
 * Backs the unprinted label screen. On creation it launches one coroutine that watches the stored
 * user and another that loads label records through the use case. Loaded records become numbered
 * rows with a status icon and text, and they are written to the state together with the loading
 * flag. Navigation requests become NavigateToReportDetail events.
 */
package com.a101.sys.features.screen.additionalactions.screens.unprintedlabels

import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.functions.UnPrintedPageData
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.additionalprocess.UnPrintedLabelUseCase
import com.a101.sys.domain.usecase.reports.ReportPageType
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.google.gson.Gson
import kotlinx.coroutines.launch

class UnprintedLabelViewModel(
    private val dataStoreManager: DataStoreManager,
    private val unPrintedLabelUseCase: UnPrintedLabelUseCase,
) : BaseViewModel<UnprintedLabelViewState, UnprintedLabelViewEvent>() {
    /**
     * Both calls only launch coroutines in viewModelScope, so neither one blocks construction, and
     * the order of the calls sets no order of completion.
     */
    init {
        preparePageItems()
        getUnprintedLabel()
    }

    override fun onTriggerEvent(event: UnprintedLabelViewEvent) {
    }

    override fun createInitialState(): UnprintedLabelViewState {
        return UnprintedLabelViewState()
    }


    /**
     * Null and false both map to the unprinted icon; only an explicit true shows the printed one.
     */
    private fun getIcon(isActive: Boolean?): Int {
        return if (isActive == true)
            R.drawable.ic_printed_label
        else
            R.drawable.ic_unprinted_label
    }

    private fun getText(isActive: Boolean?): String {
        return if (isActive == true)
            "Yazdırıldı"
        else
            "Yazdırma Bekleniyor"
    }

    /**
     * Loading is set to true before the call and cleared in the same setState that writes the
     * list. If the body, payload or result is null, the list is empty rather than null. Rows are
     * numbered from one, so the third record gets 3.
     */
    private fun getUnprintedLabel() {
        var reportsPageDataList: ArrayList<UnPrintedPageData>
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true
                )
            }
            val result = unPrintedLabelUseCase.invoke()
            reportsPageDataList = arrayListOf()
            result.body()?.payload?.result?.forEachIndexed { index, item ->
                reportsPageDataList.add(
                    UnPrintedPageData(
                        index + 1,
                        item.storeCode,
                        getIcon(item.isActive),
                        getText(item.isActive)
                    )
                )
            }
            setState { currentState.copy(reportsPageData = reportsPageDataList, isLoading = false) }
        }
    }

    private fun preparePageItems() {
        viewModelScope.launch {
            dataStoreManager.getUser.collect { tokenUser ->
                if (!tokenUser.isNullOrEmpty()) {
                    val userDomain = Gson().fromJson(tokenUser, UserMeDomain::class.java)
                }
            }
        }
    }

    /**
     * Both branches of the when yield POWER_BI, so the event fires only when index equals
     * POWER_BI's ordinal; a null or any other index sends nothing.
     */
    fun onNavigateReportDetail(index: Int?) {
        val pageType = when (index) {
            ReportPageType.POWER_BI.ordinal -> ReportPageType.POWER_BI
            else -> ReportPageType.POWER_BI
        }
        if (index == pageType.ordinal) setEvent(
            UnprintedLabelViewEvent.NavigateToReportDetail(
                NavScreen.PowerBiReport.route
            )
        )
    }
}
