/*
 * Holds one immutable snapshot of the tracking landing screen's state: user and question ids,
 * paged and today's data, report and filter visibility flags, distance range, selected period, the
 * open modal, loading flags, assignment responses and an error message. Because it is a data
 * class, copy() can build a changed state from an existing one, and equals compares every
 * constructor field. The four Flow fields are star-projected, so code that reads them has to cast
 * their element type itself.
 */
package com.a101.sys.features.screen.bstracking.landing

import kotlinx.coroutines.flow.Flow

import com.a101.sys.data.local.entity.NotificationEntity
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.bstracking.AssignmentCount
import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeResponse
import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.model.bstracking.GetTargetFormsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingBarsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms
import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse
import com.a101.sys.domain.viewstate.IViewState

/**
 * Most fields default to null; these Boolean? flags can hold null as well as true or false. Other
 * fields start with values instead: targetJobsVisible and hasNextPage default to true, todayData
 * and filterFormTypeData to new empty lists, and modalType to NONE. The three plain Boolean
 * loading flags and isCompletedFormsEnabled default to false.
 */
data class BSTrackingLandingViewState(
    val userId: String? = null,
    val questionId: String? = null,
    val todayWhatToDo: Flow<*>? = null,
    val pagedFlow: Flow<*>? = null,
    val data: java.util.ArrayList<NotificationEntity>? = null,
    val barData: BSTrackingBarsResponse? = null,
    val getNonPeriodicForms: BSTrackingNonPeriodicForms? = null,
    val getTargetForms: GetTargetFormsResponse? = null,
    val todayWhatToDoVisible: Boolean? = null,
    val targetJobsVisible: Boolean? = true,
    val additionalJobs: Boolean? = null,
    val availableJobs: Boolean? = null,
    val isCompletedFormsEnabled: Boolean = false,
    val assignedToMe: Boolean? = null,
    val availableJobsLoading: Boolean = false,
    val hasNextPage: Boolean = true,
    val notificationsCount: AssignmentCount.Payload? = null,
    val assignToMeResponse: BSTrackingLandingAssignToMeResponse? = null,
    val dailyReport: Boolean? = null,
    val weeklyReport: Boolean? = null,
    val monthlyReport: Boolean? = null,
    val yearlyReport: Boolean? = null,
    val formTypeFilterIsVisible: Boolean? = null,
    val distanceFilterIsVisible: Boolean? = null,
    val todayData: java.util.ArrayList<BSTrackingLandingTodayResponse.Payload.Item>? = java.util.ArrayList(),
    val completedAssignment: Flow<*>? = null,
    val modalType: BSTrackingLandingModalType = BSTrackingLandingModalType.NONE,
    val filterFormTypeData: List<GetFormCategoriesResponse.Payload>? = java.util.ArrayList(),
    val selectedPeriodId: Int? = null,
    val minDistance: Float? = null,
    val maxDistance: Float? = null,
    val errorText: FriendlyMessage? = null,
    val isLoading: Boolean = false,
    val isAssignToMeLoading: Boolean = false,
    val cancelAssignmentResponse: CancelAssignmentResponse? = null,
) : IViewState
