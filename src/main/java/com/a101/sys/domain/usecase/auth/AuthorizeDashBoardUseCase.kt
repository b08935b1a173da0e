/*
 * Decides whether the current user may perform a dashboard action. It does this by matching role
 * strings from AuthRoleModelRepository against the role field of each DashBoardRoleModelValue
 * entry. hasAuth is the only public entry point. On first use it calls getAuthRoleList, which
 * collects the repository's role list, keeps the entries whose role string appears there, and
 * stores them in a cached set that later calls read. Each DashBoardAction then maps to one role
 * entry, and the answer is whether that entry is in the set.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeDashBoardUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository,
) {
    /**
     * Cache of granted roles shared by both methods. An empty set means both "not loaded yet" and
     * "no roles granted", so a user with no matching roles causes a fresh repository read on every
     * hasAuth call.
     */
    private var authAuthRoleModelList = emptySet<DashBoardRoleModelValue>()
    private suspend fun getAuthRoleList(): List<DashBoardRoleModelValue> {
        val roleList = mutableListOf<DashBoardRoleModelValue>()

        // Each emission overwrites this set, so only the last one counts; a null response becomes
        // an empty set and grants nothing.
        var roleValueSetList = emptySet<String>()
        // collect returns only after the flow completes, so hasAuth suspends until the repository
        // finishes emitting.
        authRoleModelRepository.getAuthRoleModelList().collect { response ->
            roleValueSetList = response?.map { it.value }?.toSet() ?: emptySet()
        }

        // Iterating the enum rather than the response keeps enum declaration order and ignores
        // strings with no matching entry; for example, response values {"A", "X"} with one entry
        // whose role is "A" yield just that entry.
        DashBoardRoleModelValue.values().forEach {
            if (roleValueSetList.contains(it.role)) {
                roleList.add(it)
            }
        }
        // Stored as a side effect so hasAuth can skip the repository next time; the returned list
        // holds the same elements.
        authAuthRoleModelList = roleList.toSet()
        return roleList
    }

    /**
     * Returns true only when the role mapped to the action was granted; roles are loaded on the
     * first call and again whenever the cache is still empty.
     */
    suspend fun hasAuth(action: DashBoardAction): Boolean {
        val roleList: Set<DashBoardRoleModelValue> = if (authAuthRoleModelList.isEmpty()) {
            getAuthRoleList().toSet()
        } else {
            authAuthRoleModelList
        }
        // The when has no else branch, so every DashBoardAction must be mapped here; adding an
        // action fails to compile until it gets a branch.
        return when (action) {
            DashBoardAction.ViewWorkOrder -> roleList.contains(DashBoardRoleModelValue.VIEW_WORK_ORDER)
            DashBoardAction.ViewSearch -> roleList.contains(DashBoardRoleModelValue.VIEW_SEARCH)
            DashBoardAction.ViewApprovals-> roleList.contains(DashBoardRoleModelValue.VIEW_APPROVALS)
            DashBoardAction.ViewStoreFab -> roleList.contains(DashBoardRoleModelValue.VIEW_STORE_FAB)
            DashBoardAction.ViewLabelFab -> roleList.contains(DashBoardRoleModelValue.VIEW_LABEL_FAB)
            DashBoardAction.ViewProfile -> roleList.contains(DashBoardRoleModelValue.VIEW_PROFILE)
            DashBoardAction.ViewAnnouncement -> roleList.contains(DashBoardRoleModelValue.VIEW_ANNOUNCEMENT)
            DashBoardAction.ViewBanner -> roleList.contains(DashBoardRoleModelValue.VIEW_BANNER)
            DashBoardAction.ViewRefresh -> roleList.contains(DashBoardRoleModelValue.VIEW_REFRESH)
            DashBoardAction.ViewOperations -> roleList.contains(DashBoardRoleModelValue.VIEW_OPERATIONS)
            DashBoardAction.ViewOtherSection -> roleList.contains(DashBoardRoleModelValue.VIEW_OTHER_SECTION)
            DashBoardAction.ViewOtherDocuments -> roleList.contains(DashBoardRoleModelValue.VIEW_OTHER_DOCUMENTS)
            DashBoardAction.ViewOtherSosEdu -> roleList.contains(DashBoardRoleModelValue.VIEW_OTHER_SOS_EDU)
            DashBoardAction.ViewOtherOrganization -> roleList.contains(DashBoardRoleModelValue.VIEW_OTHER_ORGANIZATION)
            DashBoardAction.ViewDigitalIk -> roleList.contains(DashBoardRoleModelValue.VIEW_DIGITAL_IK)
            DashBoardAction.ShowPrice-> roleList.contains(DashBoardRoleModelValue.VIEW_SHOW_PRICE)
            DashBoardAction.CashierTransaction -> roleList.contains(DashBoardRoleModelValue.VIEW_CASHIER_TRANSACTION)
            DashBoardAction.ViewDigitalIkNew -> roleList.contains(DashBoardRoleModelValue.VIEW_DIGITAL_IK_NEW)
            DashBoardAction.ViewBuddyBs -> roleList.contains(DashBoardRoleModelValue.VIEW_BUDDY_BS)
            // From here on, role names often differ from action names, so check each pairing
            // instead of inferring it.
            DashBoardAction.LiveGiro -> roleList.contains(DashBoardRoleModelValue.LIVE_GIRO)
            DashBoardAction.BSTracking -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING)
            DashBoardAction.BSTrackingTodayWhatToDo -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING_TODAY_WHAT_TO_DO)
            DashBoardAction.BSTrackingAvailableJobs -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING_AVAILABLES_JOBS)
            DashBoardAction.TrackingDailyReportButton -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING_DAILY_REPORT)
            DashBoardAction.TrackingWeeklyReportButton -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING_WEEKLY_REPORT)
            DashBoardAction.TrackingMonthlyReportButton -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING_MONTHLY_REPORT)
            DashBoardAction.TrackingYearlyReportButton -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING_YEAR_REPORT)
            DashBoardAction.TrackingAssignedToMeButton -> roleList.contains(DashBoardRoleModelValue.BS_TRACKING_ASSIGN_TO_ME)
            // These tracking buttons check SIP_ prefixed roles, not the LABEL_ roles used by the
            // label use case.
            DashBoardAction.TrackingLabelWrongListButton -> roleList.contains(DashBoardRoleModelValue.SIP_LABEL_WRONG_LIST)
            DashBoardAction.TrackingSIPPrintAllButton -> roleList.contains(DashBoardRoleModelValue.SIP_LABEL_PRINT_ALL_STORE)
            DashBoardAction.BSTrackingStats -> roleList.contains(DashBoardRoleModelValue.TRACKING_STATS)
            DashBoardAction.BSTrackingSubOrganization -> roleList.contains(DashBoardRoleModelValue.TRACKING_SUB_ORGANIZATION)
            DashBoardAction.BSTrackingShowCard -> roleList.contains(DashBoardRoleModelValue.TRACKING_SHOW_CARD)
            DashBoardAction.BSTrackingCompletedForms -> roleList.contains(DashBoardRoleModelValue.TRACKING_SHOW_CARD_COMPLETED_FORMS)
            DashBoardAction.BSTrackingFormTypeFilter -> roleList.contains(DashBoardRoleModelValue.TRACKING_FORM_TYPE_FILTER)
            DashBoardAction.BSTrackingDistanceFilter -> roleList.contains(DashBoardRoleModelValue.TRACKING_DISTANCE_FILTER)
            DashBoardAction.TargetJobs -> roleList.contains(DashBoardRoleModelValue.TARGET_JOBS)
            DashBoardAction.AdditionalJobs -> roleList.contains(DashBoardRoleModelValue.ADDITIONAL_JOBS)
        }
    }

}
