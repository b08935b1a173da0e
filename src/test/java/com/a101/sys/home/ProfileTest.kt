package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.features.screen.dashboard.DashBoardViewEvent
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.profile.UserProfileViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8 and J9: the data-protection text on the first home visit, the profile card and logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class ProfileTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    @Test fun unreadClarificationIsShownUntilConfirmed() {
        g.signIn("05321112233", "1234")
        val vm = g.get<DashboardViewModel>()
        g.waitUntil("the clarification text") { vm.uiState.value.kvkkClarification != null }
        assertEquals("read", vm.uiState.value.kvkkClarification!!.result)
        assertTrue(vm.uiState.value.kvkkClarification!!.text!!.contains("Aydınlatma Metni"))
        vm.sendKvkkClarification()
        g.waitUntil("the confirmation") { vm.uiState.value.kvkkClarification == null }
        // A second home visit finds the text confirmed on the server and shows nothing.
        val again = g.get<DashboardViewModel>()
        val until = System.currentTimeMillis() + 2_000
        g.waitUntil("the clarification answer") { System.currentTimeMillis() > until }
        assertNull(again.uiState.value.kvkkClarification)
    }

    @Test fun profileCardShowsTheStoredUserAndLogoutClearsTheSession() {
        g.signIn("05324445566", "5678")
        val dashboard = g.get<DashboardViewModel>()
        dashboard.refreshPages()
        g.waitUntil("the user") { dashboard.uiState.value.userName.isNotEmpty() }
        val profile = g.get<UserProfileViewModel>()
        g.waitUntil("the profile card") { profile.uiState.value.name.isNotEmpty() }
        assertEquals("Mehmet Kaya", profile.uiState.value.nameAndLastName)
        assertEquals("Bölge Müdürü", profile.uiState.value.title)
        val events = g.events(dashboard)
        dashboard.onTriggerEvent(DashBoardViewEvent.OnLogout)
        // The refresh's own one-shot events (SetAppState) may come first; the logout ends in NavigateToLogin.
        g.waitUntil("the way back to login") { DashBoardViewEvent.NavigateToLogin in events }
        assertTrue(runBlocking { g.dsm.getAccessToken.first() }.isNullOrEmpty())
    }
}
