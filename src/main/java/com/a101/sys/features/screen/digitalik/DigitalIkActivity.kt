/*
 * Builds an edge-to-edge screen. onCreate lets the layout extend behind a transparent status bar
 * with dark icons, then inflates the data-bound layout into binding. The two helpers do the window
 * work: one sets or clears raw window flags, and one switches the status bar icon appearance.
 */
package com.a101.sys.features.screen.digitalik

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.a101.sys.R
import com.a101.sys.databinding.ActivityDigitalIkBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalIkActivity : Hilt_DigitalIkActivity() {
    lateinit var binding: ActivityDigitalIkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stable plus fullscreen layout flags let content draw under the status bar while the
        // insets stay fixed as the bars show or hide.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
        window.setLightStatusBars(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_ik)
    }

    /**
     * Passing true asks for a light status bar appearance, which means dark icons.
     */
    fun Window.setLightStatusBars(isTranslucentOrFullyTransparent: Boolean) {
        val insetsController = WindowInsetsControllerCompat(this, decorView)
        insetsController.isAppearanceLightStatusBars = isTranslucentOrFullyTransparent
    }

    /**
     * Reads, changes and writes back the window attributes, and assigning them back is what
     * applies the change. For example, clearing bits 0x04 from flags 0x0C gives 0x08.
     */
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }
}
