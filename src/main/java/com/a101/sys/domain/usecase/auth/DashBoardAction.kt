/*
 * Defines a closed set of dashboard actions, each a data-less singleton subtype of the sealed
 * DashBoardAction, which itself implements Action. Because the hierarchy is sealed and every case
 * is an object, a when over a DashBoardAction value can be exhaustive without an else branch.
 * Adding a case then forces each such when to handle it.
 */
package com.a101.sys.domain.usecase.auth

/**
 * Being sealed and abstract, DashBoardAction cannot be created directly, so the nested objects
 * below are its only cases.
 */
sealed class DashBoardAction : Action {
    object ShowPrice : DashBoardAction()

    object ViewLabelFab : DashBoardAction()

    object ViewSearch : DashBoardAction()

    object ViewRefresh : DashBoardAction()

    object ViewOtherSection : DashBoardAction()

    object ViewAnnouncement : DashBoardAction()

    object ViewStoreFab : DashBoardAction()

    object ViewProfile : DashBoardAction()

    object ViewBanner : DashBoardAction()

    object ViewOperations : DashBoardAction()

    object ViewWorkOrder : DashBoardAction()

    object ViewApprovals: DashBoardAction()

    object ViewDigitalIk : DashBoardAction()

    /**
     * ViewDigitalIk and ViewDigitalIkNew are separate objects, so an exhaustive when must handle
     * each one.
     */
    object ViewDigitalIkNew : DashBoardAction()

    object LiveGiro : DashBoardAction()

    object ViewOtherOrganization : DashBoardAction()

    object ViewOtherDocuments : DashBoardAction()

    object ViewOtherSosEdu : DashBoardAction()

    object ViewBuddyBs : DashBoardAction()

    object TargetJobs : DashBoardAction()

    object CashierTransaction : DashBoardAction()

    object AdditionalJobs : DashBoardAction()

    object BSTracking : DashBoardAction()

    /**
     * The BSTracking-prefixed cases share no common subtype beyond DashBoardAction, so a when must
     * list each one to match them.
     */
    object BSTrackingDistanceFilter : DashBoardAction()

    object BSTrackingFormTypeFilter : DashBoardAction()

    object BSTrackingCompletedForms : DashBoardAction()

    object BSTrackingStats : DashBoardAction()

    object BSTrackingTodayWhatToDo : DashBoardAction()

    object BSTrackingSubOrganization : DashBoardAction()

    object BSTrackingAvailableJobs : DashBoardAction()

    object BSTrackingShowCard : DashBoardAction()

    object TrackingSIPPrintAllButton : DashBoardAction()

    object TrackingAssignedToMeButton : DashBoardAction()

    object TrackingDailyReportButton : DashBoardAction()

    object TrackingWeeklyReportButton : DashBoardAction()

    object TrackingMonthlyReportButton : DashBoardAction()

    object TrackingYearlyReportButton : DashBoardAction()

    object TrackingLabelWrongListButton : DashBoardAction()
}
