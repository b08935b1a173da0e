package com.a101.sys

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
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
 * The README's start command (not part of the test suite: its name does not end in Test). Starts the
 * stub server, then the app as a launcher would (A101SosApp, then A101SosActivity) under Robolectric,
 * and prints what the splash screen and then the login screen show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class StartScreens {
    @get:Rule val compose = createEmptyComposeRule()

    /** Every text and input field on screen, top to bottom. */
    private fun screen(): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[field] $it" }
                ?: n.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
            n.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false).forEach(::walk)
        return out
    }

    @Test fun start() {
        val port = ServerSocket(0).use { it.localPort }
        val server = StubServer(Paths.get("stubs/server/seed.json")).start(port, port + 1)
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
        val login = ApplicationProvider.getApplicationContext<A101SosApp>().getString(R.string.login_screen_login_button)
        ActivityScenario.launch(A101SosActivity::class.java).use {
            println("== splash ==\n" + screen().joinToString("\n"))
            val end = System.currentTimeMillis() + 20_000
            while (login !in screen() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            println("== login ==\n" + screen().joinToString("\n"))
        }
        server.stop()
    }
}
