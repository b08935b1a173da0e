/*
 * Defines the closed set of events the dashboard screen can emit, all subtypes of IViewEvent.
 * Because the hierarchy is sealed, a when over a DashBoardViewEvent can cover every case without
 * an else branch.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.domain.datastate.dashboard.DashboardScreenType
import com.a101.sys.domain.viewstate.IViewEvent

sealed class DashBoardViewEvent: IViewEvent {
    /**
     * As a data class, two SetAppState values with the same three flags compare equal and print
     * their fields.
     */
    data class SetAppState(
        val validateStoreQrForLabel: Boolean,
        val validateStoreQrForAudit: Boolean,
        val validateStoreQrForWastage: Boolean,
    ): DashBoardViewEvent()

    object NavigateToReportDetail : DashBoardViewEvent()

    object NavigateToAnnouncements : DashBoardViewEvent()

    /**
     * Plain classes compare by identity, so two instances with the same payload are still unequal.
     * Events without parameters are objects, so each one is a single shared instance.
     */
    class NavigateToClickedScreen(
        val navScreen: String
    ): DashBoardViewEvent()

    object OnFloatingClicked : DashBoardViewEvent()

    object DigitalIk : DashBoardViewEvent()

    object NavigateToLogin: DashBoardViewEvent()

    object NavigateToStore: DashBoardViewEvent()

    object NavigateToLabelControl: DashBoardViewEvent()

    object ShowModal: DashBoardViewEvent()

    object OnAnnouncementClick: DashBoardViewEvent()

    object OnLogout: DashBoardViewEvent()

    object OnBrandChanged: DashBoardViewEvent()

    object Unauthorized : DashBoardViewEvent()

    class OnScreenClicked(val screen: DashboardScreenType) : DashBoardViewEvent()

    class OnBannerClicked(val bannerDTO: BannerDTO) : DashBoardViewEvent()

    object OnShowError : DashBoardViewEvent()

    object SlideBanner : DashBoardViewEvent()

    class NavigateToBannerUrl(val url: String) : DashBoardViewEvent()

    class NavigateToBannerDetail(val bannerData: String) : DashBoardViewEvent()

}
