/*
 * Holds the immutable state of a form for creating a visitation: loading and enable flags, the
 * chosen store, plan type, form, date and times, stores grouped by employee, and which modal or
 * dialog is open. As a data class, it gets field-by-field equality and copy() to derive updated
 * states.
 */
package com.a101.sys.domain.datastate.visitation.create

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.usecase.visitation.FormType
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.Employee

/**
 * The defaults describe an empty, idle form with saving and time entry disabled and no modal or
 * dialog shown. Both store maps key lists of StoreData by Employee.
 */
data class VisitationCreateViewState(
    val loading: Boolean = false,
    val isSaveButtonEnabled: Boolean = false,
    val isEndTimeEnabled: Boolean = false,
    val isStartTimeEnabled: Boolean = false,

    val store: String? = null,
    val visitPlanType: VisitPlanType? = null,
    val selectedForm: FormType? = null,
    val date: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val formTypes: List<FormType> = listOf(),
    val storesByRegionalManager: Map<Employee, List<StoreData>> = emptyMap(),
    val selectedStores: Map<Employee, List<StoreData>> = emptyMap(),

    val modalState: VisitationCreateModalState = VisitationCreateModalState.NONE,
    val dialogState: VisitationDialogState = VisitationDialogState.NONE,
    val dialogTitle: String = "",
    val dialogMessage: String = ""
) : IViewState
