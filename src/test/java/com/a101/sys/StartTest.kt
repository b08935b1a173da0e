package com.a101.sys

import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app as a launcher starts it (A101SosApp with its Hilt component, then A101SosActivity) against the stub server:
 * a seed user signs in through the login and OTP screens and reaches the dashboard with the tiles of his screens, and
 * each tile opens its screen through the app's navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class StartTest {
    @get:Rule val app = AppRun()

    @Test fun seedUserSignsInThroughLoginAndOtpAndSeesHisTiles() {
        app.signIn("05321112233", "1234")
        // the dashboard with u1's name and the tiles of u1's screens in the seed
        for (tile in listOf("Vaka Bildirimi", "Etiket Kontrolü", "Mağazalar", "Fire", "Envanter")) app.waitFor(tile)
        assertTrue(app.compose.onAllNodes(hasText("Ayşe", substring = true)).fetchSemanticsNodes().isNotEmpty())
        // a screen under construction for her shows its notice instead of opening
        app.tap("Envanter")
        app.waitFor("Envanter ekranı yakında açılacak.")
        assertEquals("dashboard", app.route())
    }

    @Test fun eachTileOfTheSeedUserWithTheMostScreensOpensItsScreen() {
        val user = app.server.select("users") { true }.maxBy { it.getAsJsonArray("screens").size() }
        app.signIn(user["phone"].asString, user["tcLastFour"].asString)
        val screens = user.getAsJsonArray("screens").map { id -> app.server.find("screens", "id", id.asString) }
        for (screen in screens) {
            val tile = screen["value"].asString
            app.tap(tile)
            when {
                tile == "Acme İK" -> assertNotNull(tile, shadowOf(app.activity()).nextStartedActivity) // DigitalIkActivity
                else -> {
                    app.waitUntil("the screen of $tile") { app.route() != "dashboard" }
                    repeat(6) { if (app.route() != "dashboard") app.back() }
                }
            }
            assertEquals(tile, "dashboard", app.route())
            app.settle()
        }
    }
}
