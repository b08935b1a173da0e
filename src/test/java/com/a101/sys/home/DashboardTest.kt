package com.a101.sys.home

import coil.request.SuccessResult
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The home screen of a signed-in seed user: role tiles from user/me, banners and counters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DashboardTest {
    @get:Rule val app = AppRun()

    @Test fun regionManagerSeesHisTilesBannersAndCountersOnTheFirstVisit() {
        val user = app.server.find("users", "id", "u2")
        app.signIn(user)
        for (id in user.getAsJsonArray("screens")) app.waitFor(app.server.find("screens", "id", id.asString)["value"].asString)
        val home = app.server.state.getAsJsonObject("home")
        val mine = { name: String -> home.getAsJsonArray(name).map { it.asJsonObject }.filter { StubServer.str(it, "userId") == "u2" } }
        // the work-order card with the user's open work orders, the count of his unread notifications, the banners in order
        val open = mine("workOrders").count { StubServer.str(it, "status") != "done" }
        app.waitUntil("the work-order count") { app.vm<DashboardViewModel>().uiState.value.workOrderCount == open }
        app.scrollTo(app.text(R.string.dashboard_work_order_title))
        val unread = mine("notifications").count { !it["isRead"].asBoolean }
        app.waitUntil("the unread count") { app.vm<DashboardViewModel>().uiState.value.notifications?.payload == unread }
        val banners = home.getAsJsonArray("banners").map { it.asJsonObject }.sortedBy { it["order"].asInt }.map { it["title"].asString }
        app.waitUntil("the banners") { app.vm<DashboardViewModel>().uiState.value.bannerData?.map { it.title } == banners }
        // a banner's image as the dashboard holds it loads
        val image = app.loadImage(app.vm<DashboardViewModel>().uiState.value.bannerData!![0].mediaPath)
        assertTrue("$image", image is SuccessResult)
        app.waitFor("Mehmet", substring = true)
    }
}
