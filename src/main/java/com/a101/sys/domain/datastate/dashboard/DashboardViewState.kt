/*
 * Holds one immutable snapshot of the dashboard screen's state as a data class that implements
 * IViewState. Every property has a default, so the no-argument constructor yields a complete
 * starting state. A new state is made with the generated copy, changing only the named fields, and
 * the generated equals compares every field.
 */
package com.a101.sys.domain.datastate.dashboard

import com.a101.sys.data.local.entity.NotificationCountResponse
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.data.model.kvkk.KvkkPayload
import com.a101.sys.data.model.storereports.InventorySalesResponse
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewState

/**
 * All sixteen isVisible flags start false, so each module stays hidden until a state sets it true.
 * The enums start at NONE, PROFILE and A101. The lists differ on empty: announcements defaults to
 * an empty list, but bannerData, screens and screenFunctions default to null. Readers must
 * therefore handle both null and empty.
 */
data class DashboardViewState(
    val userName: String = "",
    val userType: String = "",
    val regionCode: String = "",
    val otpValue: String? = null,
    val workOrderCount: Int? = null,
    val bannerData: List<BannerDTO>? = null,
    val floatingActionButtonType: FloatingActionButtonType = FloatingActionButtonType.NONE,
    val screens: List<DashboardScreenData>? = null,
    val screenFunctions: List<DashboardFunctionsData>? = null,
    val errorMessage: FriendlyMessage? = null,
    val announcements: List<Announcement> = emptyList(),
    val canCreateAnnouncement: Boolean = false,

    val isVisibleAnnouncementModule: Boolean = false,
    val isVisibleSearchModule: Boolean = false,
    val isVisibleProfileModule: Boolean = false,
    val isVisibleBannerModule: Boolean = false,
    val isVisibleRefreshModule: Boolean = false,
    val isVisibleWorkOrderModule: Boolean = false,
    val isVisibleShowPrice: Boolean = false,
    val isVisibleApprovalModule: Boolean = false,
    val isVisibleNotification: Boolean = false,
    val isVisibleStoreFab: Boolean = false,
    val isVisibleOperationsModule: Boolean = false,
    val isVisibleOtherModule: Boolean = false,
    val isVisibleOrderSection: Boolean = false,
    val isVisibleBuddyBs: Boolean = false,
    val isVisibleLiveGiro: Boolean = false,
    val isVisibleBsTracking: Boolean = false,

    val pendingTaskCount: Int = 0,
    val activeBsBuddy: Boolean = false,
    val dashboardModalState: DashboardModalState = DashboardModalState.PROFILE,
    val isDisplayDialog: Boolean = false,
    val dashboardDialogState: DashboardDialogState = DashboardDialogState.NONE,
    val isLoading: Boolean = false,
    val digitalIk: Boolean = false,
    val test: InventorySalesResponse? = null,
    val notifications: NotificationCountResponse? = null,
    val brand: Brands = Brands.A101,
    val kvkkClarification: KvkkPayload? = null
) : IViewState
