package com.a101.sys

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/**
 * Issue 16: the app as a launcher starts it (A101SosApp with its Hilt component, then
 * A101SosActivity) against the stub server; seed user u1 signs in through the login and OTP
 * screens and reaches the dashboard with the tiles of the screens the seed gives that user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class StartTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    private val server = StubServer(Paths.get("stubs/server/seed.json")).start(port, freePort())

    init {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
    }

    @After fun stop() = server.stop()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<A101SosApp>().getString(id)

    /** Runs the main looper (delays, timers, network answers) until [text] is shown, at most 20 s. */
    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for \"$text\"" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test fun seedUserSignsInThroughLoginAndOtpAndSeesHisTiles() {
        ActivityScenario.launch(A101SosActivity::class.java).use {
            // splash: PUT init, no stored token -> the login screen with its two fields
            waitFor(text(R.string.login_screen_login_button))
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("321112233")
            fields[1].performTextInput("1234")
            compose.onNodeWithText(text(R.string.login_screen_login_button)).performClick()

            // a new device: the server sends an SMS code and the OTP screen asks for it
            waitFor(text(R.string.otp_button_text))
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(StubServer.lastOtp("05321112233"))
            compose.onNodeWithText(text(R.string.otp_button_text)).performClick()

            // the dashboard with u1's name and the tiles of u1's screens in the seed
            for (tile in listOf("Vaka Bildirimi", "Etiket Kontrolü", "Mağazalar", "Fire", "Envanter")) waitFor(tile)
            assertTrue(compose.onAllNodes(hasText("Ayşe", substring = true)).fetchSemanticsNodes().isNotEmpty())
        }
    }
}
