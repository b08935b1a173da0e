/*
 * Closed set of announcement actions as singleton objects, so a when over them is exhaustive.
 */
package com.a101.sys.domain.usecase.auth

sealed class AnnouncementAction : Action {
    object Create : AnnouncementAction()
    object UpdateEndDate : AnnouncementAction()
    object Receive : AnnouncementAction()
    object SelectForAllTitles : AnnouncementAction()
    object SelectForRelatedTitles : AnnouncementAction()
}
