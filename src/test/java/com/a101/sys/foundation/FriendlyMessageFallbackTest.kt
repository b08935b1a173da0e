/*
 * Checks under Robolectric how RemoteErrorDialog falls back to the app's own title and text. With
 * no FriendlyMessage both defaults appear. A missing title or message is replaced on its own.
 * Server text, when present, hides the default. show sets the dialog as compose content and counts
 * how often onDismiss is called.
 */
package com.a101.sys.foundation

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.features.component.RemoteErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The error dialog falls back to the app's own title and text where the server sent none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendlyMessageFallbackTest {
    @get:Rule val compose = createComposeRule()

    /**
     * dismissed is a captured local, so show returns a lambda that reads the current count when
     * called instead of a value fixed at return.
     */
    private fun show(message: FriendlyMessage?): () -> Int {
        var dismissed = 0
        compose.setContent { RemoteErrorDialog(message = message, onDismiss = { dismissed++ }) }
        return { dismissed }
    }

    @Test fun noMessageShowsTheDefaultTitleAndText() {
        val dismissed = show(null)
        compose.onNodeWithText("Error message text title").assertExists()
        compose.onNodeWithText("Error message text").assertExists()
        // After the click, waitForIdle lets the dismiss run before the count is read, and the
        // count must be exactly 1.
        compose.onNodeWithText("Button ok").performClick()
        compose.waitForIdle()
        assertEquals(1, dismissed())
    }

    @Test fun eachMissingFieldFallsBackOnItsOwn() {
        show(FriendlyMessage(title = "Oturum", message = null))
        compose.onNodeWithText("Oturum").assertExists()
        compose.onNodeWithText("Error message text").assertExists()
        // The server's title replaces only the default title; the default message still fills the
        // missing message.
        compose.onNodeWithText("Error message text title").assertDoesNotExist()
    }

    @Test fun theServersWordsWinWhenPresent() {
        show(FriendlyMessage(title = "Hata", message = "Mağaza bulunamadı"))
        compose.onNodeWithText("Hata").assertExists()
        compose.onNodeWithText("Mağaza bulunamadı").assertExists()
        compose.onNodeWithText("Error message text").assertDoesNotExist()
    }

}
