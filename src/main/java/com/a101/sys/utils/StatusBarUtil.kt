package com.a101.sys.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.a101.sys.features.ui.theme.SosColors

/**
 * Utility class for managing the status bar appearance
 * with support for different Android versions
 */
object StatusBarUtil {
    /**
     * Sets up the status bar for a specific activity
     * 
     * @param activity The activity to configure
     * @param statusBarLight If true, uses dark icons (for light backgrounds)
     * @param transparent If true, makes the status bar transparent
     */
    fun setupStatusBar(
        activity: Activity,
        statusBarLight: Boolean = true,
        transparent: Boolean = false
    ) {
        val window: Window = activity.window
        
        // Any exception from a version-specific path drops to the color-only fallback.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
                setupModernStatusBar(window, statusBarLight, transparent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android API 26-29
                setupApi26StatusBar(window, statusBarLight, transparent)
            } else {
                // Below API 26 only the color is set, and icon lightness is left unchanged.
                setupFallbackStatusBar(window, transparent)
            }
        } catch (_: Exception) {
            setupFallbackStatusBar(window, transparent)
        }
    }

    /**
     * Configures the status bar for Android 11+ (API 30+)
     */
    private fun setupModernStatusBar(window: Window, statusBarLight: Boolean, transparent: Boolean) {
        // Content draws behind the system bars, so screens must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = if (transparent) Color.TRANSPARENT else SosColors.white.toArgb()
        
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // true gives dark icons.
        windowInsetsController.isAppearanceLightStatusBars = statusBarLight
    }

    /**
     * Configures the status bar for Android API 26-29
     */
    private fun setupApi26StatusBar(window: Window, statusBarLight: Boolean, transparent: Boolean) {
        window.apply {
            // statusBarColor only takes effect with this flag set and with the translucent flag
            // cleared.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(@Suppress("DEPRECATION") WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = if (transparent) Color.TRANSPARENT else SosColors.white.toArgb()
            
            // Light status bar and light navigation bar follow the same setting
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = decorView.systemUiVisibility.let { flags ->
                if (statusBarLight) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // Only this bit is cleared, and the other visibility flags are kept.
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }.let { flags ->
                if (statusBarLight) {
                    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR needs API 26, which this branch
                    // guarantees.
                    flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
        }
    }

    /**
     * Fallback method for other versions
     */
    private fun setupFallbackStatusBar(window: Window, transparent: Boolean) {
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = if (transparent) Color.TRANSPARENT else SosColors.white.toArgb()
            }
        } catch (_: Exception) {
            // Ignore exceptions to ensure stability
        }
    }

    /**
     * Simplified version to configure the status bar
     */
    fun setupStatusBarSafely(
        activity: Activity,
        statusBarLight: Boolean = true
    ) {
        try {
            // transparent is always false on this path.
            setupStatusBar(
                activity = activity,
                statusBarLight = statusBarLight,
                transparent = false
            )
        } catch (_: Exception) {
            try {
                activity.window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = SosColors.white.toArgb()

                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. When statusBarLight is false,
                    // the existing flags are kept rather than cleared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val systemBarAppearance = @Suppress("DEPRECATION")
                        if (statusBarLight) {
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        } else {
                            decorView.systemUiVisibility
                        }
                        decorView.systemUiVisibility = systemBarAppearance
                    }
                }
            } catch (_: Exception) {
                // Silently ignore errors to ensure stability
            }
        }
    }

    /**
     * Gets the status bar height in pixels
     */
    fun getStatusBarHeight(activity: Activity): Int {
        return try {
            // getIdentifier returns 0 when the resource is absent, so 0 means the height is
            // unknown.
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                activity.resources.getDimensionPixelSize(resourceId)
            } else {
                // Resource not found
                0
            }
        } catch (_: Exception) {
            // Fallback in case of error
            0
        }
    }

    /**
     * Method to hide the status bar (fullscreen)
     */
    fun hideStatusBar(activity: Activity) {
        try {
            val window = activity.window
            // On API 30+ only the status bar is hidden. Below that, the navigation bar is hidden
            // too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.getInsetsController(window, window.decorView)
                    .hide(WindowInsetsCompat.Type.statusBars())
            } else {
                // Assigning here replaces every earlier visibility flag, including the light-bar
                // flags. Swiping shows the bars for a moment.
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                                                     View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                                     View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        } catch (_: Exception) {
            // Restore the status bar if hiding fails
            showStatusBar(activity)
        }
    }

    /**
     * Method to show the status bar again
     */
    fun showStatusBar(activity: Activity) {
        try {
            val window = activity.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.getInsetsController(window, window.decorView)
                    .show(WindowInsetsCompat.Type.statusBars())
            } else {
                // SYSTEM_UI_FLAG_VISIBLE clears all flags, including the light status bar flag.
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        } catch (_: Exception) {
            // Ignore exceptions to ensure stability
        }
    }
}
