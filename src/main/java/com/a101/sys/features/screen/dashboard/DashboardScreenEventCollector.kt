/*
 * Turns each dashboard view event into a UI action: a navigation callback, a banner pager move,
 * opening a URL, showing the bottom sheet, updating app state or sending a brand update to the
 * shared activity view model. As a FlowCollector, it is handed to whatever collects the event
 * flow, and emit is called once per event, in order. Pager and sheet animations run in the
 * supplied coroutine scope, so emit does not wait for them to finish.
 */
package com.a101.sys.features.screen.dashboard

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.a101.sys.A101SosActivityViewEvent
import com.a101.sys.A101SosActivityViewModel
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.utils.extensions.navigateToUrl
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
class DashboardScreenEventCollector(
    private val navigateToLogin: () -> Unit,
    private val navigateToStore: () -> Unit,
    private val navigateToLabelControl: () -> Unit,
    private val navigateToSelectedScreen: (String) -> Unit,
    private val navigateToAnnouncements: () -> Unit,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val navigateToBannerDetail: (String) -> Unit,
    private val updateAppState: (Boolean, Boolean, Boolean) -> Unit,
    private val unauthorized: () -> Unit,
    private val sharedViewModel: A101SosActivityViewModel,
    private val modalState: ModalBottomSheetState,
    private val viewState: State<DashboardViewState>
) : FlowCollector<DashBoardViewEvent> {

    override suspend fun emit(value: DashBoardViewEvent) {
        // Events without a branch here fall into the empty else and are dropped. OnBrandChanged
        // carries no brand itself; the brand is read from viewState when the event is handled, so
        // it is whatever the state holds at that moment.
        when(value) {
            is DashBoardViewEvent.NavigateToLogin -> this.navigateToLogin()
            is DashBoardViewEvent.NavigateToStore -> this.navigateToStore()
            is DashBoardViewEvent.NavigateToLabelControl -> this.navigateToLabelControl()
            is DashBoardViewEvent.NavigateToClickedScreen -> this.navigateToSelectedScreen(
                value.navScreen
            )
            is DashBoardViewEvent.NavigateToAnnouncements -> this.navigateToAnnouncements()
            is DashBoardViewEvent.SlideBanner -> if(pagerState.pageCount > 0 && !pagerState.isScrollInProgress) {
                // Wraps around to the first page after the last one
                val nextPage: Int = if (pagerState.currentPage + 1 == pagerState.pageCount) 0 else pagerState.currentPage + 1
                // Auto-slide is skipped when the pager has no pages or a drag or animation is
                // already running, so it never fights the user. With 3 pages, page 0 goes to 1 and
                // page 2 wraps to 0. Launching keeps emit from suspending for the animation.
                this.scope.launch {
                    // A page offset of 0f lands exactly on the target page rather than partway.
                    pagerState.animateScrollToPage(nextPage, 0f)
                }
            }
            is DashBoardViewEvent.DigitalIk -> goDigitalIk(context)
            is DashBoardViewEvent.NavigateToBannerUrl -> this.context.navigateToUrl(value.url)
            is DashBoardViewEvent.NavigateToBannerDetail -> this.navigateToBannerDetail(value.bannerData)
            // show() suspends until the sheet's animation ends, so it is launched in the scope.
            // What the sheet shows is chosen by DashboardScreenModalContent from viewState's
            // dashboardModalState.
            DashBoardViewEvent.ShowModal -> this.scope.launch {
                modalState.show()
            }
            is DashBoardViewEvent.SetAppState -> this.updateAppState(
                value.validateStoreQrForLabel,
                value.validateStoreQrForAudit,
                value.validateStoreQrForWastage
            )
            is DashBoardViewEvent.Unauthorized -> this.unauthorized()
            is DashBoardViewEvent.OnBrandChanged -> this.sharedViewModel.onTriggerEvent(
                A101SosActivityViewEvent.UpdateBrandStyling(viewState.value.brand)
            )
            else -> { }
        }
    }
}
