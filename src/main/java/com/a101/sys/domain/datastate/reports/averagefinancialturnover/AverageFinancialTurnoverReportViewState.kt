/*
 * Holds the screen state for an average turnover report: a loading flag, store code, string rows,
 * turnover lists by period, MPAndroidChart entries for the previous and current year, change
 * percentages and an optional error message.
 */
package com.a101.sys.domain.datastate.reports.averagefinancialturnover

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreAvgTurnoverReportDTO
import com.a101.sys.domain.viewstate.IViewState
import com.github.mikephil.charting.data.Entry

/**
 * Every field has a default, so the no-argument constructor gives a state that is not loading,
 * with an empty data list and null elsewhere.
 */
data class AverageFinancialTurnoverReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val data: ArrayList<List<String>> = arrayListOf(),
    val avgTurnoverByYearList: List<String>? = null,
    val avgTurnoverByMonthList: List<String>? = null,
    val avgTurnoverByBeforeYearList: List<String>? = null,
    val avgTurnoverByCurrentYearList: List<String>? = null,
    val twoYearsPreviousAverageTurnovers: List<String>? = null,

    val avgTurnoverList : List<StoreAvgTurnoverReportDTO>? = null,

    val chartBeforeYearEntryList: ArrayList<Entry>? = null,
    val chartCurrentYearEntryList: ArrayList<Entry>? = null,
    val changePercentList : List<String>? = null,

    val errorMessage: FriendlyMessage? = null,
) : IViewState
