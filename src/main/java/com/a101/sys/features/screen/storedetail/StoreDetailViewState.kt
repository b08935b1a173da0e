/*
 * Holds the immutable state of the store detail screen, exposed as an IViewState, plus two
 * helpers: an Employee display-name extension and a StoreType-to-label mapping.
 */
package com.a101.sys.features.screen.storedetail

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import kotlinx.coroutines.flow.Flow
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.pager.report.Report

/**
 * Every field has a default, so StoreDetailViewState() is a valid empty initial state; visitList
 * and the turnover lists start as null rather than empty until they are assigned.
 */
data class StoreDetailViewState(
    val storeCode: String = "",
    val storeDetail: StoreDetail? = null,
    val storePagesList: List<StoreDetailTab> = emptyList(),
    val isViewGroceryRevenue: Boolean = false,
    val isLoading: Boolean = false,
    val isPhoneVisible: Boolean = false,
    val isSubOrgPhoneVisible: Boolean = false,
    val isDetailVisibleEnabled: Boolean = false,
    val visitList: Flow<PagingData<GetFormWithSurveyModel>>? = null,
    val headerCardItems: List<StoreHeaderRowItem> = emptyList(),
    val loading: Boolean = false,
    val reportList: List<Report> = emptyList(),
    val avgTurnoverByYearList: List<Double?>? = null,
    val avgTurnoverByCurrentYearList: List<Double?>? = null,
) : IViewState

/**
 * Joins name and lastName with one space, so an empty lastName leaves a trailing space.
 */
val Employee.fullName get() = "$name $lastName"

/**
 * The when has no else branch, so a new StoreType constant fails compilation until it gets a label
 * here.
 */
fun getStoreTypeText(storeType: StoreType): String =
    when (storeType) {
        StoreType.STANDARD -> "Standart Mağaza"
        StoreType.PROJECT -> "Proje Mağaza"
        StoreType.MINI_MARKET -> "Mini Mağaza"
        StoreType.AVM -> "AVM Mağaza"
        StoreType.SPOT -> "Spot Mağaza"
        StoreType.TEMPORARY_SPOT -> "Geçici Y Spot Mağaza"
        StoreType.DARK_STORE -> "Darkstore Mağaza"
        StoreType.DOOR_DARK_STORE -> "Kapıda Darkstore Mgz"
    }
