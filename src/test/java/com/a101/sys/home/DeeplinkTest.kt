/*
 * Checks that a deeplink reaches its screen whether it comes from a clicked OneSignal push, from
 * an inbox row or from app.deeplink. clickPush hands a push payload to OneSignal's lifecycle
 * service as if the user had clicked it. The tests then wait for the navigation route and inspect
 * the back stack and route arguments. Each link kind maps to its route, and an unknown link leaves
 * the app on the Dashboard.
 */
package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.onesignal.OneSignal
import com.onesignal.notifications.internal.lifecycle.INotificationLifecycleService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A push notification's link, clicked or in the inbox, opens its screen above the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DeeplinkTest {
    @get:Rule val app = AppRun()

    /** A click on a push notification whose additional data carries [link], as OneSignal reports it to the app. */
    private fun clickPush(link: String) {
        val manager = OneSignal.Notifications
        // The lifecycle service is a private field of OneSignal.Notifications, so it is read by
        // reflection.
        val lifecycle = manager.javaClass.getDeclaredField("_notificationLifecycleService").apply { isAccessible = true }.get(manager) as INotificationLifecycleService
        val payload = JSONObject().put("alert", "Onay bekleyen iş akışı").put("title", "İş akışı")
            .put("custom", JSONObject().put("i", "7f0c1d2e-0000-4000-8000-000000000001").put("a", JSONObject().put("deeplink", link)).toString())
        // withTimeout caps the suspending call at ten seconds, and idle then lets the navigation
        // it triggers run.
        runBlocking { withTimeout(10_000) { lifecycle.notificationOpened(app.activity(), JSONArray().put(payload)) } }
        app.idle()
    }

    @Test fun aClickedPushOpensItsScreenAboveTheHome() {
        app.signIn(app.userWith("İş Akış"))
        clickPush("workflow")
        app.waitUntil("the workflow screen") { app.route() == NavScreen.WorkFlow.route }
        // The entry below WorkFlow must be the Dashboard, so the screen opened above the home
        // screen instead of replacing it.
        assertEquals(NavScreen.Dashboard.route, app.navController().previousBackStackEntry?.destination?.route)
    }

    @Test fun anInboxRowOpensItsLink() {
        val user = app.userWith("İş Akış")
        // The row is taken from the server state before sign-in: the first notification of this
        // user whose deepLink is "workflow".
        val row = app.server.state.getAsJsonObject("home").getAsJsonArray("notifications").map { it.asJsonObject }
            .first { StubServer.str(it, "userId") == user["id"].asString && StubServer.str(it, "deepLink") == "workflow" }
        app.signIn(user)
        app.scenario.onActivity { app.vm<DashboardViewModel>().onProfileClick() }
        app.tap(app.text(R.string.profile_modal_notifications))
        app.tap(row["title"].asString)
        app.waitUntil("the workflow screen") { app.route() == NavScreen.WorkFlow.route }
        // The same JSON object in server state must become read, so opening a row marks it read on
        // the server.
        app.waitUntil("the row read") { row["isRead"].asBoolean }
    }

    @Test fun eachLinkKindOpensItsRoute() {
        app.signIn()
        // the announcement list takes the link's id and opens that announcement
        app.deeplink("announcement/a1")
        app.waitUntil("the announcement") { app.route() == NavScreen.AnnouncementDetail.routeWithArgument }
        // The id in the link, "a1", arrives as the announcementId argument.
        assertEquals("a1", app.navController().currentBackStackEntry?.arguments?.getString("announcementId"))
        // without an id it opens the list, and the list stays
        app.deeplink("announcement")
        app.waitFor(app.text(R.string.announcements))
        // Ten idle rounds let any follow-up navigation happen before the test checks that the list
        // is still shown.
        repeat(10) { app.idle() }
        assertEquals(NavScreen.Announcement.routeWithArgument, app.route())

        app.deeplink("payback/77")
        // The route is checked right after the deeplink with no wait, and 77 arrives as the
        // AdditionalProcess id argument.
        assertEquals(NavScreen.AdditionalProcess.routeWithArgument, app.route())
        assertEquals("77", app.navController().currentBackStackEntry?.arguments?.getString(NavScreen.AdditionalProcess.id))

        // the wastage links: the approval screen and the list, each with the link's wastage and store
        for (link in listOf("wastage/approval/S1002/9", "wastage/list/S1002/9")) {
            app.deeplink(link)
            val entry = app.navController().currentBackStackEntry!!
            // The link is the assertion message so a failure names it; the link's store and id
            // segments must arrive as wastage_store_code "S1002" and wastage_id "9".
            assertEquals(link, listOf("9", "S1002"), listOf("wastage_id", "wastage_store_code").map { entry.arguments?.getString(it) })
        }
        assertTrue(app.route()!!.startsWith(NavScreen.WastageListScreen.route))

        app.deeplink("no/such/place")
        // An unknown link leaves the current route on the Dashboard.
        assertEquals(NavScreen.Dashboard.route, app.route())
    }
}
