package com.a101.sys.managers

import android.animation.ValueAnimator
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.a101.sys.A101SosActivityViewModel
import com.a101.sys.R
import java.io.File

/**
 * The folder photos are saved in: the app's folder on external media when it can be created,
 * otherwise the internal files folder.
 */
fun getOutputDirectory(activity: Activity): File {
    val mediaDir = activity.externalMediaDirs.firstOrNull()?.let { dir ->
        File(dir, activity.resources.getString(R.string.app_name)).apply { mkdirs() }
    }
    return if (mediaDir != null && mediaDir.exists()) mediaDir else activity.filesDir
}

/**
 * Paints the status bar for the route with the brand the activity state holds. With animated, the
 * new background fades in instead of switching at once.
 */
fun changeStatusBarForDashBoardScreen(
    activity: FragmentActivity,
    currentRoute: String?,
    vmStatus: A101SosActivityViewModel,
    animated: Boolean = false
) {
    UIManager().apply { initialize(activity) }
        .changeStatusBarForDashBoardScreen(currentRoute, vmStatus.currentState.brand)
    if (animated) {
        val background = activity.window.decorView.background ?: return
        ValueAnimator.ofInt(0, 255).apply {
            duration = 300L
            addUpdateListener { background.alpha = it.animatedValue as Int }
            start()
        }
    }
}
