package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.features.navigation.NavScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The İş Akış tile opens the workflow portal with the token the server gives for the user's ID number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WorkFlowTest {
    @get:Rule val app = AppRun()

    @Test fun theTileOpensThePortalWithTheUsersToken() {
        val user = app.userWith("İş Akış")
        app.signIn(user)
        app.tap("İş Akış")
        app.waitUntil("the portal") { app.route() == NavScreen.WorkFlow.route && app.webView() != null }
        app.waitUntil("the portal's address") { shadowOf(app.webView()).lastLoadedUrl == "https://workflow.retail.example/app/?auth=wf-${user["id"].asString}" }
    }
}
