/*
 * Defines the immutable state of the average customer count report screen: table rows, loading
 * flag, store code, yearly and monthly value strings, report payloads, MPAndroidChart entry lists
 * for two years, change percentages and an optional error message.
 */
package com.a101.sys.features.screen.reports.averagecustomercount

import com.github.mikephil.charting.data.Entry
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreAvgCustomerCountReportPayload
import com.a101.sys.domain.viewstate.IViewState

/**
 * Some list fields default to null and others to empty lists, so readers must handle both cases.
 * Every property is a val, so updates produce new instances through copy.
 */
data class AverageCustomerCountReportViewState(
    val data: ArrayList<List<String>> = arrayListOf(),
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val avgTurnoverByMonthList: List<String>? = emptyList(),
    val avgTurnoverByYearList: List<String>? = emptyList(),
    val years: List<Int>? = emptyList(),
    val avgTurnoverByBeforeYearList: List<String>? = null,
    val avgTurnoverByCurrentYearList: List<String>? = null,
    val twoYearsPreviousAverageTurnovers: List<String>? = null,
    val avgTurnoverList: List<StoreAvgCustomerCountReportPayload>? = null,
    val chartBeforeYearEntryList: ArrayList<Entry>? = null,
    val chartCurrentYearEntryList: ArrayList<Entry>? = null,
    val changePercentList: List<String>? = null,
    val errorMessage: FriendlyMessage? = null
) : IViewState
