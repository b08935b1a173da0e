package com.a101.sys.home

import com.a101.sys.A101SosApp
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.features.navigation.DeeplinkHandler
import com.a101.sys.features.navigation.NavScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J11: a push notification's deep link opens its screen above the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DeeplinkTest {
    private fun controller() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = NavScreen.Splash.route) {
            composable(NavScreen.Splash.route) {}
            composable(NavScreen.Dashboard.route) {}
            composable(NavScreen.WorkFlow.route) {}
            composable(NavScreen.Announcement.routeWithArgument) {}
        }
    }

    @Test fun linksOpenTheirScreenAboveTheDashboard() {
        val nav = controller()
        DeeplinkHandler.handleDeeplink("workflow", nav)
        assertEquals(NavScreen.WorkFlow.route, nav.currentDestination?.route)
        assertEquals(NavScreen.Dashboard.route, nav.previousBackStackEntry?.destination?.route)

        DeeplinkHandler.handleDeeplink("announcement/a1", nav)
        assertEquals(NavScreen.Announcement.routeWithArgument, nav.currentDestination?.route)
        assertEquals("a1", nav.currentBackStackEntry?.arguments?.getString(NavScreen.Announcement.id))
    }

    @Test fun anUnknownLinkLandsOnTheDashboard() {
        val nav = controller()
        DeeplinkHandler.handleDeeplink("no/such/place", nav)
        assertEquals(NavScreen.Dashboard.route, nav.currentDestination?.route)
    }
}
