/*
 * Sets up the host activity's window and status bar, and shows simple alert dialogs. Call
 * initialize first: it stores the activity in a lateinit field that every other public method
 * reads. It also applies an edge-to-edge layout, a transparent status bar with dark icons, and
 * keep-screen-on. After that, changeStatusBarForDashBoardScreen swaps the window background behind
 * the status bar depending on the current route, and createMaterialDialog shows a one-button
 * message dialog.
 */
package com.a101.sys.managers

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.a101.sys.R
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.usecase.brand.statusBarResId
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.StatusBarUtil

class UIManager {

    /**
     * Set only by initialize; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Passing true asks for dark status-bar icons, suited to a light background.
     */
    private fun setLightStatusBars(window: Window, lightStatusBars: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = lightStatusBars
        }
    }

    /**
     * Read-modify-write of the window's layout flags: when on, the bits are ORed in; when off,
     * they are cleared with an AND of the inverse. For example, flags 0b1100 with bits 0b0100
     * turned off gives 0b1000. Assigning attributes back is what applies the change.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val window = activity.window
        val layoutParams = window.attributes

        if (on) {
            layoutParams.flags = layoutParams.flags or bits
        } else {
            layoutParams.flags = layoutParams.flags and bits.inv()
        }

        window.attributes = layoutParams
    }

    private fun setupInitialWindow() {
        val window = activity.window
        // Lets content draw behind the status bar while the layout insets stay stable.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        // Translucent status is cleared so that the statusBarColor set below takes effect.
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)

        window.statusBarColor = Color.TRANSPARENT
        setLightStatusBars(window, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun changeStatusBarForDashBoardScreen(currentRoute: String?, brand: Brands) {

        // Only these four routes get the custom background. The index is used only to test
        // membership: -1 means no match, which includes a null route.
        val position = listOf(
            NavScreen.Dashboard.route,
            NavScreen.Otp.routeWithArgument,
            NavScreen.Login.route,
            NavScreen.Splash.route
        ).indexOfFirst { it == currentRoute }

        if (position != -1) {
            val brandStatusBarResId = brand.statusBarResId()
            // Dashboard gets the brand's drawable; the other three routes share one gradient
            // drawable.
            val drawable =
                if (currentRoute == NavScreen.Dashboard.route) {
                    ContextCompat.getDrawable(activity, brandStatusBarResId)
                } else {
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.vertical_gradient_background
                    )
                }

            activity.run {
                window.run {
                    // The window must draw the system bar background itself, so the transparent
                    // color lets the window background drawable show through.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ContextCompat.getColor(
                        activity,
                        android.R.color.transparent
                    )
                    setBackgroundDrawable(drawable)
                }
            }
        } else {
            // Any other route falls back to the shared status bar utility.
            StatusBarUtil.setupStatusBarSafely(activity, true)
        }
    }

    fun createMaterialDialog(title: String, onClicked: () -> Unit) {
        // No dialog is shown for blank text or for the literal string "null".
        if (title == "null" || title.isBlank()) return
        AlertDialog.Builder(activity).run {
            setTitle(R.string.dialog_title)
            setMessage(title)
            setPositiveButton(
                R.string.text_ok_text
            ) { dialog, _ ->
                dialog.dismiss()
                // The caller's callback runs after the dialog has been dismissed.
                onClicked()
            }
            show()
        }
    }

    fun initialize(activity: FragmentActivity) {
        this.activity = activity
        setupInitialWindow()
    }
}
