package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.profile.NotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The notification inbox pages through the user's notifications; opening one reads it, deleting one removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class NotificationsTest {
    @get:Rule val app = AppRun()

    @Test fun theInboxLoadsTheNextPageAndReadsAndDeletes() {
        // the user with more notifications than a page (20) holds
        val all = { app.server.state.getAsJsonObject("home").getAsJsonArray("notifications").map { it.asJsonObject } }
        val userId = all().groupBy { StubServer.str(it, "userId") }.maxBy { it.value.size }.key
        // newest first
        val mine = { all().filter { StubServer.str(it, "userId") == userId }.sortedByDescending { it["createdAt"].asString } }
        assertTrue(mine().size > 20)
        // a notification that has just come, stored after the others
        app.server.state.getAsJsonObject("home").getAsJsonArray("notifications").add(com.google.gson.JsonParser.parseString(
            """{"id": "n999", "notificationId": "n999", "userId": "$userId", "title": "Yeni görev", "description": "Bugün atanan görev.", "createdAt": "${java.time.LocalDateTime.now().withNano(0)}", "deepLink": "", "isRead": false}"""))
        app.signIn(app.server.find("users", "id", userId))
        app.scenario.onActivity { app.vm<DashboardViewModel>().onProfileClick() }
        app.tap(app.text(R.string.profile_modal_notifications))
        app.waitUntil("the inbox") { app.route() == NavScreen.Notifications.route }

        // the newest notification comes first, the oldest is on the second page
        val (newest, next) = mine().take(2).map { it["title"].asString }
        app.waitFor(newest)
        app.waitFor(next)
        assertTrue(app.node(newest).fetchSemanticsNode().boundsInRoot.top < app.node(next).fetchSemanticsNode().boundsInRoot.top)
        app.scrollTo(mine().last()["title"].asString)

        // an unread one opens its detail and is read on the server
        val unread = mine().last { !it["isRead"].asBoolean && StubServer.str(it, "deepLink").isNullOrEmpty() }
        app.tap(unread["title"].asString)
        app.waitUntil("the detail") { app.route()!!.startsWith(NavScreen.NotificationsDetail.route) }
        app.waitFor(unread["description"].asString)
        app.waitUntil("the notification read") { unread["isRead"].asBoolean }
        app.back()

        // delete one (the row's swipe-revealed button calls this)
        val gone = mine()[1]
        app.scenario.onActivity { app.vm<NotificationsViewModel>().deleteNotifications(gone["id"].asString, false) }
        app.waitUntil("the deletion") { mine().none { it["id"] == gone["id"] } }
        // at the top of the reloaded list, the next one follows the first
        app.scrollTo(mine()[0]["title"].asString)
        app.waitFor(mine()[1]["title"].asString)
        assertEquals(false, app.shows(gone["title"].asString))
    }
}
