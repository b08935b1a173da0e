/*
 * Hosts the refund screen. It inflates the data-bound layout and draws the content edge to edge
 * behind a transparent status bar with dark icons. It also shows or hides a shared loading
 * indicator whenever the view model's isLoading flag changes. The view model is created lazily, on
 * its first access inside the collector.
 */
package com.a101.sys.features.screen.refund

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.a101.sys.R
import com.a101.sys.databinding.ActivityRefundBinding
import com.a101.sys.features.component.loading.Loading
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefundActivity : Hilt_RefundActivity() {
    internal val viewModel by viewModels<RefundViewModel>()
    lateinit var binding: ActivityRefundBinding
    companion object {
        const val TARGET_ID = "targetId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view state starts with isLoading = true, the first emitted value shows the
        // loader at once. It stays up until the refunds finish loading.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.viewState.collect {
                    onShowLoading(it.isLoading)
                }
            }
        }
        val dataBindingUtil = DataBindingUtil.setContentView<ActivityRefundBinding>(this, R.layout.activity_refund)
        binding = dataBindingUtil
        // Lets the layout extend under the status bar, so the transparent bar set below shows the
        // screen content behind it.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The translucent-status flag has to be cleared first, because the window ignores
        // statusBarColor while that flag is set.
        setWindowFlag(this)
        window.statusBarColor = Color.TRANSPARENT
        // Passing true draws dark status bar icons, which suit a light background under the
        // transparent bar.
        setLightStatusBars(window, true)

    }

    private fun onShowLoading(isLoading: Boolean) = if (isLoading) Loading.show(context = this) else Loading.dismiss()

    private fun setLightStatusBars(window: Window, lightStatusBars: Boolean) {
        val decorView = window.decorView
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, decorView)
        windowInsetsControllerCompat.isAppearanceLightStatusBars = lightStatusBars
    }

    private fun setWindowFlag(activity: Activity) {
        val win = activity.window
        val winParams = win.attributes
        // ANDing with the inverted mask clears only the translucent-status bit and keeps every
        // other flag. Assigning the attributes back applies the change to the window.
        winParams.flags =
            winParams.flags and (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS).inv()
        win.attributes = winParams
    }

}
