/*
 * Loads EBITDA report data for a store code read from saved state and turns it into bar-chart
 * series. The init block starts one collection of the use case flow, which moves loading, error
 * and success results into the view state. getChartBarData reads that state on demand, so it
 * returns an empty list until a Success has arrived. Errors with a 401 or 403 payload become their
 * own events; all others go through setErrorMessage, which onClearErrorMessage undoes.
 */
package com.a101.sys.features.screen.reports.ebitda

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaParams
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.toSafeDouble
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import com.github.mikephil.charting.data.BarEntry

class EbitdaReportViewModel(
    private val ebitdaUseCase: GetEbitdaUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EbitdaReportViewState, EbitdaViewEvent>() {

    init {
        // With no storeCode argument nothing is fetched and the state keeps its defaults.
        savedStateHandle.get<String>("storeCode")?.let {
            setState { currentState.copy(storeCode = it) }
            getEbitdaReportData(it)
        }
    }

    override fun createInitialState(): EbitdaReportViewState {
        return EbitdaReportViewState()
    }

    override fun onTriggerEvent(event: EbitdaViewEvent) {

    }


    /**
     * Builds one bar per month index from 0 to 11, and values past the twelfth are ignored. For
     * example, three values with isNAValueControl true give 12 entries, with months 3 to 11 at
     * zero; with false they give just 3. Returns null for empty input or when every parsed value
     * is 0.0, so the caller drops that series.
     */
    private fun createChartEntriesForAllMonths(data: List<String>, isNAValueControl: Boolean = true): ArrayList<BarEntry>? {

        if (data.isEmpty()) return null

        var hasValidData = false
        val entries = ArrayList<BarEntry>()

        for (index in 0..11) {
            if (index < data.size) {
                val value = data[index].changeCommaDot().toSafeDouble()
                if (value != 0.0) hasValidData = true
                entries.add(BarEntry(index.toFloat(), value.toFloat()))
            } else if (isNAValueControl) {
                entries.add(BarEntry(index.toFloat(), 0f)) // Fill with 0 for missing months
            }
        }

        return if (hasValidData) entries else null
    }


    private fun getEbitdaReportData(storeCode: String) {
        viewModelScope.launch {
            ebitdaUseCase(GetEbitdaParams(storeCode)).collect {
                when (it) {
                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                    is DataState.Error -> {
                        setState { currentState.copy(isLoading = false) }

                        // The status code is read from the payload text. A null apiError gives the
                        // text "null", which does not parse, so it falls to the else branch with a
                        // null message.
                        when (it.apiError?.payload.toString().toIntOrNull()) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> setEvent(EbitdaViewEvent.Unauthorized.INSTANCE)
                            HttpURLConnection.HTTP_FORBIDDEN -> setEvent(EbitdaViewEvent.Forbidden.INSTANCE)
                            else -> setErrorMessage(it.apiError?.friendlyMessage)
                        }
                    }

                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                isLoading = false,
                                ebitdaData = it.data
                            )
                        }
                    }
                }
            }
        }
    }

    fun setErrorMessage(msg: FriendlyMessage?) {
        setState { currentState.copy(errorMessage = msg) }
        setEvent(EbitdaViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Last year's series is added before this year's, so it sits at index 0 when both exist. A
     * series that is empty or all zero is left out.
     */
    fun getChartBarData(): ArrayList<CharData> {
        val data = arrayListOf<CharData>()


        if (currentState.ebitdaData?.lastYearPricesV2?.isNotEmpty() == true) {
            createChartEntriesForAllMonths(
                currentState.ebitdaData?.lastYearPricesV2!!
            )?.let {
                data.add(
                    CharData(
                        data = it,
                        year = currentState.ebitdaData?.years?.last().toString(),
                        color = Color(0xFF9130FF),
                        months = currentState.ebitdaData?.months ?: emptyList()

                        )
                )
            }
        }
        if (currentState.ebitdaData?.thisYearPricesV2?.isNotEmpty() == true) {
            // This year is not padded, so months not yet reported get no bar rather than a zero
            // bar.
            createChartEntriesForAllMonths(
                currentState.ebitdaData?.thisYearPricesV2!!,
                false
            )?.let {
                data.add(

                    CharData(
                        data = it,
                        year = currentState.ebitdaData?.years?.first().toString(),
                        color = Color(0xFFFF7C30),
                        months = currentState.ebitdaData?.months ?: emptyList()

                        )


                )
            }
        }


        return data
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(EbitdaViewEvent.HideMessage.INSTANCE)
    }
}
