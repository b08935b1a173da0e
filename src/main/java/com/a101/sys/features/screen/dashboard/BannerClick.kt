/*
 * Wraps a clicked banner in an OnBannerClicked event and hands it to onTriggerEvent.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.model.banner.BannerDTO

internal class BannerClick(private val viewModel: DashboardViewModel) : (BannerDTO) -> Unit {
    override fun invoke(banner: BannerDTO) {
        viewModel.onTriggerEvent(DashBoardViewEvent.OnBannerClicked(banner))
    }
}
