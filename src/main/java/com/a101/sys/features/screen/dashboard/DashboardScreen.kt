/*
 * Builds the dashboard as a Compose screen driven by the state and one-shot events of
 * DashboardViewModel. The screen owns the bottom-sheet state and the banner pager state, and hands
 * both to the event collector and to the layout, so an event can open the sheet or move the banner
 * pager that the user sees. User actions go either to view-model calls and events or to navigation
 * callbacks supplied by the caller. Side effects tied to the screen's lifetime include a logout
 * broadcast receiver, a one-time location permission request on resume, and a refresh on every
 * start. A consent dialog is layered over the dashboard until the user scrolls it to the end and
 * confirms.
 */
package com.a101.sys.features.screen.dashboard

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.A101SosActivityViewModel
import com.a101.sys.R
import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.domain.datastate.dashboard.DashboardDialogState
import com.a101.sys.domain.datastate.dashboard.DashboardFunctionsData
import com.a101.sys.domain.datastate.dashboard.DashboardFunctionsType
import com.a101.sys.domain.datastate.dashboard.DashboardScreenData
import com.a101.sys.domain.datastate.dashboard.DashboardScreenType
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.datastate.dashboard.FloatingActionButtonType
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.domain.usecase.brand.announcementIconResId
import com.a101.sys.domain.usecase.brand.brandLogoResId
import com.a101.sys.domain.usecase.brand.dashboardFloatingActionGradientBrush
import com.a101.sys.domain.usecase.brand.dashboardGradientBrush
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDashboardCardItemRow
import com.a101.sys.features.component.SosDashboardCardItemRowWithSwitch
import com.a101.sys.features.component.SosDashboardHorizontalItem
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNotificationRowItem
import com.a101.sys.features.component.SosPagePageIndicator
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTransactions
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.digitalik.DigitalIkActivity
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.orZero
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Takes every navigation target as a callback and never decides routes itself, apart from the
 * route strings passed to navigateToSelectedScreen. The state objects created at the top are
 * shared by the layout below and by the event collector, so both work on the same sheet, pager and
 * view state.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalPermissionsApi::class)
@Composable
fun DashboardScreen(
    viewModel: DashboardViewModel,
    updateAppState: (
        isTransactionsVisible: Boolean,
        isApprovalVisible: Boolean,
        isBuddyBsVisible: Boolean
    ) -> Unit,
    navigateToNotifications: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToStore: () -> Unit,
    navigateToLabelControl: () -> Unit,
    navigateToSelectedScreen: (route: String) -> Unit,
    navigateToAnnouncements: () -> Unit,
    navigateToBannerDetail: (bannerJson: String) -> Unit,
    unauthorized: () -> Unit,
    onClickedBsTracking: () -> Unit
) {
    // With skipHalfExpanded set, the sheet has no half-open stop and moves straight between hidden
    // and fully expanded. It starts hidden, so nothing is shown until an event or a click opens
    // it.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The State holder is kept alongside the delegated value so the event collector can read the
    // state current at the moment an event arrives, instead of a copy captured at first
    // composition.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val viewState by uiStateHolder
    val scope = rememberCoroutineScope()
    // Created here rather than inside Content because the event collector also needs it; the same
    // object drives the banner pager, so events can scroll the banner pages.
    val pagerState = rememberPagerState()
    val scaffoldState = rememberScaffoldState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The activity-scoped view model requires LocalContext to be the ComponentActivity itself; any
    // wrapping context fails the cast with a ClassCastException. Scoping it to the activity lets
    // this screen share one instance with other screens hosted in the same activity.
    val sharedViewModel = viewModel<A101SosActivityViewModel>(context as ComponentActivity)
    // Captured by the resume observer below and set to true before the request is launched, so
    // that observer launches the permission request at most once.
    var permissionIsRequested = false

    // Its granted status decides below whether the resume observer is registered at all.
    val locationPermissionState = rememberPermissionState(
        permission = Manifest.permission.ACCESS_FINE_LOCATION
    )
    //This will observe logout to navigate login screen
    val keyboardReceiver = object : BroadcastReceiver() {
        // The receiver unregisters itself before navigating so that later logout broadcasts no
        // longer reach it. Any exception from unregistering is only printed, and navigation to
        // login still runs.
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                context?.unregisterReceiver(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            navigateToLogin()
        }
    }
    // Keyed on the context, so registration is redone only if the context changes.
    // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app with the
    // action string logout.
    DisposableEffect(context) {
        try {
            ContextCompat.registerReceiver(
                context,
                keyboardReceiver,
                IntentFilter("logout"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The receiver may already have unregistered itself in onReceive. A second unregister
        // throws IllegalArgumentException, which the catch below absorbs.
        onDispose {
            try {
                context.unregisterReceiver(keyboardReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

// A lifecycle observer added to an owner that is already resumed is replayed the events up to the
// current state, so when the screen composes while resumed the request launches at once rather
// than on the next resume.
DisposableEffect(key1 = lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
        if (Lifecycle.Event.ON_RESUME == event) {
            // Setting the flag before launching the request means a later ON_RESUME, for example
            // when the permission dialog closes, does not ask again.
            if (!permissionIsRequested) {
                permissionIsRequested = true
                locationPermissionState.launchPermissionRequest()
            }
        }
    }

    // If the permission is already granted, or a request has already been made, the observer is
    // never added and no request is made. Because the effect is keyed on lifecycleOwner, this
    // check runs again only when the owner changes.
    if (locationPermissionState.status.isGranted.not() && !permissionIsRequested) {
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    // Removing the observer on dispose prevents a resume after the screen leaves composition from
    // launching a request through a stale permission state.
    onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}


    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow, and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        // The collector maps each one-shot event to navigation, the pager, the sheet or the
        // activity styling.
        viewModel.uiEvent.collect(
            DashboardScreenEventCollector(
                navigateToLogin = navigateToLogin,
                navigateToStore = navigateToStore,
                navigateToLabelControl = navigateToLabelControl,
                navigateToSelectedScreen = navigateToSelectedScreen,
                navigateToAnnouncements = navigateToAnnouncements,
                pagerState = pagerState,
                scope = scope,
                context = context,
                navigateToBannerDetail = navigateToBannerDetail,
                updateAppState = updateAppState,
                unauthorized = unauthorized,
                sharedViewModel = sharedViewModel,
                modalState = modalState,
                viewState = uiStateHolder
            )
        )
    }

    // Runs once each time the screen enters composition. Recompositions do not run it again.
    LaunchedEffect(key1 = Unit) {
        viewModel.refreshPages()
    }

    // Calls refresh on every ON_START. The observer is added while the screen is already started,
    // so the replayed ON_START also fires at first display, together with refreshPages above.
    // Returning from the background triggers only refresh.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (Lifecycle.Event.ON_START == event) {
                viewModel.refresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The brand in the current state chooses the theme, so the sheet, the scaffold and everything
    // inside them pick up brand-specific colors and shapes. The consent dialog further down is
    // composed outside this block.
    A101SOSTheme(brand = viewState.brand) {

        // The sheet layout wraps the whole scaffold, so an expanded sheet sits over the entire
        // dashboard. modalState is the single object that both this layout and the event collector
        // use to show or hide it.
        ModalBottomSheetLayout(
            sheetContent = {
                DashboardScreenSheetContent(
                    navigateToNotifications = navigateToNotifications,
                    uiState = viewState,
                    viewModel = viewModel,
                    coroutineScope = scope,
                    modalBottomSheetState = modalState
                )
            },
            sheetState = modalState,
            sheetShape = shapesOnlyTopRightAndTopLeft,
            content = {
                DashboardScreenScaffoldContent(
                    scaffoldState = scaffoldState,
                    uiState = viewState,
                    navigateToNotifications = navigateToNotifications,
                    coroutineScope = scope,
                    viewModel = viewModel,
                    pagerState = pagerState,
                    navigateToSelectedScreen = navigateToSelectedScreen,
                    openIkDigital = onClickedBsTracking
                )
            }
        )
    }

    // The dialog appears only when the state holds a clarification whose result equals read; a
    // null clarification or any other result shows nothing. It stays on screen until the state
    // stops meeting this check.
    val dialogText = viewState.kvkkClarification
    dialogText?.let {
        if (it.result == "read") {
            // A null text is loaded as an empty page, which cannot scroll and so unlocks the
            // button as soon as loading finishes.
            val htmlContent = dialogText.text.orEmpty()
            // Remembered while the dialog block stays in composition. It starts false and is only
            // ever set to true, so once unlocked the button stays visible.
            var isScrolledToBottom by remember { mutableStateOf(false) }

            SosAppDialog(
                modifier = Modifier.fillMaxSize(),
                content = {
                    AndroidView(
                        factory = { factoryContext ->
                            WebView(factoryContext).apply {
                                // Text that already fits unlocks the confirm button once the page has loaded
                                webViewClient = object : WebViewClient() {
                                    // The check is posted to the view so that it runs after
                                    // pending layout work; by then canScrollVertically reflects
                                    // the height of the loaded content. A direction of 1 asks
                                    // about scrolling downward, so false means the end is already
                                    // visible.
                                    override fun onPageFinished(view: WebView, url: String?) {
                                        view.post {
                                            if (!view.canScrollVertically(1)) {
                                                isScrolledToBottom = true
                                            }
                                        }
                                    }
                                }
                                // Unlocks the confirm button once the text has been scrolled to the end
                                setOnScrollChangeListener { view, _, _, _, _ ->
                                    if (!view.canScrollVertically(1)) {
                                        // Any scroll that lands at the bottom unlocks the button.
                                        // Scrolling back up does not hide it again.
                                        isScrolledToBottom = true
                                    }
                                }
                                // The HTML string is loaded with no base URL and no history URL,
                                // as text/html in UTF-8. The update block below loads the same
                                // string into the existing WebView again.
                                loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = { webView ->
                            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                        }
                    )
                },
                buttons = {
                    if (isScrolledToBottom) {
                        // The button exists only after the bottom has been reached. Its click
                        // reports the confirmation through the view model, and the 64 dp spacer
                        // keeps space below it.
                        SosButton(
                            modifier = Modifier,
                            text = "Okudum",
                            onClick = {
                                viewModel.sendKvkkClarification()
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colors.onPrimary,
                                disabledContainerColor = MaterialTheme.colors.onPrimary.copy(alpha = 0.3f),
                                disabledContentColor = Color.White.copy(alpha = 0.5f)
                            ),
                            textColor = Color.White,
                            textStyle = MaterialTheme.typography.button,
                            shape = MaterialTheme.shapes.medium,
                            enabled = isScrolledToBottom
                        )
                        Spacer(modifier = Modifier.height(64.dp))
                    }
                },
                onDismiss = {},
                isDismissDialog = false,


            )
        }
    }

}

/**
 * Connects the presentational Content to the view model. Each click callback becomes either a
 * direct view-model call or a DashBoardViewEvent. The top bar and the floating button come from
 * builder functions that return composable lambdas, which are invoked at once with the trailing
 * parentheses.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun DashboardScreenScaffoldContent(
    scaffoldState: ScaffoldState,
    uiState: DashboardViewState,
    navigateToNotifications: () -> Unit,
    coroutineScope: CoroutineScope,
    viewModel: DashboardViewModel,
    pagerState: PagerState,
    navigateToSelectedScreen: (route: String) -> Unit,
    openIkDigital: () -> Unit,
    ) {
    // The top bar and FAB builders receive uiState wrapped in rememberUpdatedState, so a lambda
    // built earlier still reads the newest state when it runs.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { TopBarContent(navigateToNotifications, rememberUpdatedState(uiState), coroutineScope, viewModel)() },
        scaffoldState = scaffoldState,
        floatingActionButton = { FabContent(rememberUpdatedState(uiState), viewModel)() },
    ) {
        // Screen clicks arrive typed as Any and are cast to DashboardScreenType.
        // SosTransactionList passes exactly that type, so those clicks succeed, while any other
        // value would throw ClassCastException. Banner clicks and the logout button become events,
        // tryAgain reloads the pages, and live-giro clicks go straight to the navigation helper
        // without the view model.
        Content(
            modifier = Modifier.fillMaxSize(),
            state = uiState,
            navigateToSelectedScreen = navigateToSelectedScreen,
            onClickedScreen = { screenType ->
                viewModel.onTriggerEvent(DashBoardViewEvent.OnScreenClicked(screenType as DashboardScreenType))
            },
            onAnnouncementClick = { AnnouncementClick(viewModel)(it.id) },
            onClicked = { dashboardFunctionsType ->
                viewModel.onOthersFunctionsClicked(dashboardFunctionsType)
            },
            onCreateAnnouncementClick = {
                viewModel.createAnnouncementClick()
            },
            pagerState = pagerState,
            onPendingTasksClicked = {
                viewModel.onPendingTasksClicked()
            },
            onBuddyBsClicked = {
                viewModel.buddyBSClick()
            },
            onLiveGiroClicked = {
                NavigateToLiveGiro(navigateToSelectedScreen)()
            },
            onSendPendingTasksClick = {
                viewModel.sendPendingTasks()
            },
            onDismissPendingTasksDialog = {
                viewModel.onDialogDismiss()
            },
            onBannerClick = { bannerData ->
                viewModel.onTriggerEvent(DashBoardViewEvent.OnBannerClicked(bannerData))
            },
            onVpnClick = {
                viewModel.onTriggerEvent(DashBoardViewEvent.OnLogout)
            },
            tryAgain = {
                viewModel.refreshPages()
            },
            onClickedBsTracking = openIkDigital
        )
    }
}

/**
 * The ColumnScope receiver matches the sheetContent slot of ModalBottomSheetLayout. The builder
 * returns a ColumnScope extension lambda, and invoke(this) runs it inside the sheet's column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ColumnScope.DashboardScreenSheetContent(
    navigateToNotifications: () -> Unit,
    uiState: DashboardViewState,
    viewModel: DashboardViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Profile card or the pending-task result, chosen by dashboardModalState.
    DashboardScreenModalContent(
        navigateToNotifications = navigateToNotifications,
        viewState = rememberUpdatedState(uiState),
        viewModel = viewModel,
        scope = coroutineScope,
        modalState = modalBottomSheetState
    ).invoke(this)
}

/**
 * Lays out the dashboard body on a brand gradient: the loading bar, an optional dialog overlay,
 * and a card holding one lazy list of the greeting, the two pagers, transactions, other functions
 * and the card rows. It holds no logic of its own and reports every action through the callbacks
 * it is given.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    modifier: Modifier,
    state: DashboardViewState,
    pagerState: PagerState,
    onClickedScreen: (screenData: Any) -> Unit,
    onAnnouncementClick: (announcement: Announcement) -> Unit,
    navigateToSelectedScreen: (route: String) -> Unit,
    onClicked: (dashboardFunctionsTyp: DashboardFunctionsType) -> Unit,
    onCreateAnnouncementClick: () -> Unit,
    onPendingTasksClicked: () -> Unit,
    onBuddyBsClicked: () -> Unit,
    onLiveGiroClicked: () -> Unit,
    onSendPendingTasksClick: () -> Unit,
    onDismissPendingTasksDialog: () -> Unit,
    onBannerClick: (banner: BannerDTO) -> Unit,
    onVpnClick: () ->Unit,
    tryAgain: () -> Unit,
    onClickedBsTracking: () -> Unit
) {
    // This scroll state is used only by the announcement pager's nested scroll connection, which
    // forwards leftover vertical drag to it.
    val scrollState = rememberScrollState()
    // Unlike the banner pager state, which belongs to DashboardScreen, this one is local, so the
    // announcement page resets whenever Content leaves composition.
    val notificationPagerState = rememberPagerState()

    val configuration = LocalConfiguration.current
    // The screen height in dp is read from the configuration and used only for the list's bottom
    // padding below.
    val screenHeight = configuration.screenHeightDp.toFloat()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(state.brand.dashboardGradientBrush()),
    ) {
        // The loading bar's visibility follows isLoading alone, independent of the dialog state.
        SosLoadingBar(isDisplayed = state.isLoading)
        // When isDisplayDialog is true, a half-transparent black layer fills the box and the
        // dialog is chosen by dashboardDialogState. With NONE, only the dark layer is drawn.
        if (state.isDisplayDialog) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
            ) {
                when (val dialogState = state.dashboardDialogState) {
                    DashboardDialogState.NONE -> Unit
                    // The pending-task message receives the count as a string, so a count of 3
                    // fills the resource placeholder with 3. Dismissing and sending go to separate
                    // view-model calls.
                    DashboardDialogState.PENDING_TASK -> {
                        SosDialog(
                            modifier = Modifier,
                            title = stringResource(id = R.string.pending_tasks_dialog_title),
                            message = stringResource(
                                id = R.string.pending_tasks_dialog_msg,
                                state.pendingTaskCount.toString()
                            ),
                            iconRes = R.drawable.ic_pending_tasks,
                            onDismiss = onDismissPendingTasksDialog,
                            content = {
                                SosButton(modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(id = R.string.send_pending_task_btn_title),
                                    onClick = onSendPendingTasksClick,
                                    textColor = Color.White)
                            }
                        )
                    }

                    is DashboardDialogState.MAINTENANCE -> {
                        // MAINTENANCE is matched with is because it carries a maintenance payload
                        // whose title and description are shown. Both the close button and the
                        // dismiss request call onDialogDismiss on the view model through
                        // onDismissPendingTasksDialog.
                        SosDialog(
                            modifier = Modifier,
                            title = dialogState.maintenance.title,
                            message = dialogState.maintenance.description,
                            false,
                            iconRes = R.drawable.ic_maintenance,
                            onDismiss = onDismissPendingTasksDialog,
                            content = {
                                SosButton(modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(id = R.string.button_close),
                                    onClick = onDismissPendingTasksDialog,
                                    textColor = Color.White)
                            }
                        )
                    }

                    DashboardDialogState.VPN -> {
                        // The empty onDismiss means outside taps or back presses cannot close this
                        // dialog, so the user has to choose logout or try again. A null
                        // errorMessage shows an empty title and message.
                        SosDialog(
                            modifier = Modifier,
                            title = state.errorMessage?.title.orEmpty(),
                            message = state.errorMessage?.message.orEmpty(),
                            false,
                            iconRes = R.drawable.ic_rectangle_error,
                            onDismiss = {},
                            content = {
                                Row {
                                    // Each button has weight 1, so the two split the row's width
                                    // equally, with an 8 dp gap between them.
                                    SosButton(
                                        modifier = Modifier
                                            .weight(1f)
                                            .border(
                                                BorderStroke(1.dp, SosColors.darkGrayishBlue),
                                                RoundedCornerShape(8.dp)
                                            )
                                            .background(SosColors.white, RoundedCornerShape(8.dp)),
                                        text = stringResource(id = R.string.profile_logout),
                                        onClick = onVpnClick,
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = SosColors.white,
                                            contentColor = SosColors.darkGrayishBlue
                                        ),
                                        textColor = Color.Black
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))
                                    SosButton(
                                        modifier = Modifier.weight(1f),
                                        text = stringResource(id = R.string.modal_button_text),
                                        onClick = tryAgain,
                                        textColor = Color.White
                                    )
                                }
                            })
                    }
                }
            }
        }
        // The card is sized to fill the box and rounds only its top corners, so the gradient shows
        // around those corners.
        Card(
            modifier = Modifier
                .fillMaxSize(),
            shape = shapesOnlyTopRightAndTopLeft
        ) {
            // The bottom content padding is 8 percent of the screen height; on a screen 800 dp
            // tall that is 64 dp of extra space after the last row.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                contentPadding = PaddingValues(bottom = (screenHeight * 0.08f).dp),
            ) {
                item {
                    // userType is compared by exact string equality against the two-digit codes 00
                    // to 50, each mapped to a fixed display title. Any other value, including one
                    // without a leading zero such as 5, is shown unchanged through the else
                    // branch.
                    DashboardUserRowItem(
                        userName = state.userName,
                        title = when (state.userType){
                            "00" -> "Çalışanlara Mesaj Oluşturan"
                            "01" -> "Mağaza Yöneticisi"
                            "02" -> "Satış Mağazası Yatırım Koordinatörü"
                            "03" -> "Kurulum Mağazası Yatırım Koordinatörü"
                            "04" -> "Bölge Yöneticisi"
                            "05" -> "Bölge Müdürü"
                            "06" -> "Depo Müdürü"
                            "07" -> "Depo Sorumlusu"
                            "08" -> "Depo Çalışanı"
                            "09" -> "Genel Müdür"
                            "10" -> "Uygulama Test Kullanıcısı"
                            "11" -> "Mağaza Bakımcı"
                            "12" -> "Mağaza Lojistik Sorumlusu"
                            "13" -> "Mağaza Temizlik Personeli"
                            "14" -> "Aday"
                            "15" -> "Şef"
                            "16" -> "Raf Çalışanı"
                            "17" -> "Kasa Çalışanı"
                            "18" -> "Sürekli Mesaj Okutacak Kullanıcı"
                            "19" -> "Site Ekleyen Kullanıcı"
                            "20" -> "Yerleşim Ekibi Üyesi"
                            "21" -> "Dönemsel Mesaj Okutacak Kullanıcı"
                            "22" -> "Franchise Muhasebe Sorumlusu"
                            "23" -> "Özel Ekipler Direktörü"
                            "24" -> "Şef Yardımcısı"
                            "25" -> "Şef"
                            "26" -> "Teşekkürleri İletme Yetkisi Verilen Kullanıcı"
                            "27" -> "Genel Koordinatör"
                            "28" -> "Bölge Müdürü"
                            "29" -> "WEB Sorumlusu"
                            "30" -> "Şehir Sorumlusu"
                            "31" -> "Franchise Girişimci"
                            "32" -> "Geri Bildirimleri Görecek Kullanıcı"
                            "33" -> "Kurumsal Yapı Personeli"
                            "34" -> "Sorun Bildirimi ve Çözüm Süreci Kullanıcısı"
                            "35" -> "Uygulama Kontrolleri"
                            "36" -> "Haciz Süreci Paydaşı"
                            "37" -> "GM Uygulamalar Sorumlusu"
                            "38" -> "Mağaza İmzacısı"
                            "39" -> "Özel Ekipler Şefi"
                            "40" -> "Özel Ekipler Sorumlusu"
                            "41" -> "BM Muhasebe Sorumlusu"
                            "42" -> "Departman"
                            "43" -> "Dışarıdan Müteahhit Personel"
                            "44" -> "Analitik Mesaj Okutacak Kullanıcı"
                            "45" -> "Alışveriş Operasyon Müdürü"
                            "46" -> "Mağaza İnşaat Mühendisliği Sorumlusu"
                            "47" -> "Bölge Uygulamalar Sorumlusu"
                            "48" -> "Departman Müdürü"
                            "49" -> "Mağaza İnşaat ve Emlak Sorumlusu"
                            "50" -> "Reyon Sorumlusu"
                            else -> state.userType
                        }
                    )
                }
                // Both pagers share one lazy item, so they are laid out and recycled together as a
                // single list entry.
                item {
                    DashboardHorizontalPagerRowItem(
                        bannerData = state.bannerData,
                        pagerState = pagerState,
                        onBannerClick = onBannerClick
                    )
                    DashboardAnnouncementPagerRow(
                        state = state,
                        pagerState = notificationPagerState,
                        scrollState = scrollState,
                        onAnnouncementClick = onAnnouncementClick
                    )
                }

                // A null screen list becomes empty, so the section header still shows, just
                // without tiles.
                item { TransactionItems(item = state.screens.orEmpty(), onClicked = onClickedScreen) }
                // orEmpty turns null into an empty list before it reaches FunctionsItem, so that
                // header, which checks only for null, is shown even when there are no functions.
                item { FunctionsItem(item = state.screenFunctions.orEmpty(), onClicked = onClicked) }
                item {
                    // Approval and Buddy BS are switched off here with literal false, whatever the
                    // state holds; the other flags come from the state.
                    DashBoardCardItemRow(
                        workOrderCount = state.workOrderCount.orZero(),
                        isVisibleLiveGiro = state.isVisibleLiveGiro,
                        isVisibleWorkOrder = state.isVisibleWorkOrderModule,
                        pendingTasksCount = state.pendingTaskCount,
                        isVisibleApproval = false, //do not show
                        isVisibleBuddyBS = false, //do not show
                        isVisibleBSTracking = state.isVisibleBsTracking,
                        activeBsBuddy = state.activeBsBuddy,
                        navigateToSelectedScreen = navigateToSelectedScreen,
                        onBuddyBsClicked = onBuddyBsClicked,
                        onPendingTasksClicked = onPendingTasksClicked,
                        onLiveGiroClicked = onLiveGiroClicked,
                        onClickedBsTracking = onClickedBsTracking
                    )
                }
            }
        }
    }
}

@Composable
private fun TransactionItems(
    item: List<DashboardScreenData>,
    onClicked: (screen: Any) -> Unit
) {
    // Forwards the list and the click callback unchanged; the header and the grid are drawn by
    // TransactionsRowItem.
    TransactionsRowItem(onClicked = onClicked, screenList = item)
}

@Composable
private fun FunctionsItem(
    item: List<DashboardFunctionsData>,
    onClicked: (dashboardFunctionsTyp: DashboardFunctionsType) -> Unit
) {
    // The header is drawn once, before the rows, and only depends on the list being non-null.
    DashboardFunctionsRowItem(item)
    item.forEachIndexed { index, data ->
        FunctionsRowItem(
            modifier = Modifier,
            title = data.functionsName,
            iconId = data.iconId,
            functionsType = data.dashboardFunctionsType,
            onClicked = onClicked
        )
        // A divider follows every row except the last. For three items, index plus one gives 1 and
        // 2, which differ from the size, so dividers follow rows 0 and 1 but not row 2.
        if (item.size != index + 1) {
            Divider()
        }
    }
}

/**
 * Shows announcements as a horizontal pager followed by a page indicator. Vertical drags on the
 * pager are partly handed to scrollState through the nested scroll connection below.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun DashboardAnnouncementPagerRow(
    state: DashboardViewState,
    pagerState: PagerState,
    scrollState: ScrollState,
    onAnnouncementClick: (announcement: Announcement) -> Unit
) {
    // The page count equals the announcement list size, so an empty list gives a pager with no
    // pages.
    val pageCount = state.announcements.size.orZero()

    // Vertical drag left over by the pager is passed on to the screen scroll
    val nestedScrollConnection = remember {
    object : NestedScrollConnection {
            /**
             * Called after the pager has consumed what it can, with the rest in available. A
             * positive y, meaning a downward drag, is returned untouched as Offset.Zero. Any other
             * value is negated and applied to scrollState, and the amount it actually used is
             * reported back as consumed.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Worked case: available.y of -30 calls dispatchRawDelta(30). If the scroll state
                // takes all of it, the function returns Offset(0, -30), marking the full leftover
                // as consumed.
                return if (available.y > 0) Offset.Zero else Offset(
                    x = 0f,
                    y = -scrollState.dispatchRawDelta(-available.y)
                )
            }
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Each page reads state.announcements at its index, so count and data must come from the
        // same list, and a click sends that page's announcement.
        HorizontalPager(
            count = pageCount,
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection),
            itemSpacing = 16.dp
        ) { index ->
            val data = state.announcements[index]
            SosNotificationRowItem(
                modifier = Modifier,
                announcement = data,
                iconDrawableId = state.brand.announcementIconResId(),
                onClick = { onAnnouncementClick(data) }
            )
        }

        // The indicator gets the same list size and follows pagerState.currentPage, so it updates
        // as the pages settle.
        SosPagePageIndicator(
            totalPages = state.announcements.size,
            currentPage = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp, top = 8.dp)
        )
    }
}

/**
 * Puts the greeting on the left and the role title on the right, each limited to one line.
 */
@Composable
private fun DashboardUserRowItem(
    userName: String?,
    title: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The greeting resource is joined with a space and the user name; the heading semantics
        // let accessibility services treat it as a heading.
        SosText(
            text = stringResource(id = R.string.dashboard_good_day_title) + " $userName",
            modifier = Modifier.semantics { heading() },
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.button,
            maxLines = 1
        )
        SosText(
            text = "$title",
            color = MaterialTheme.colors.onSurface,
            style = SosTypography.normal12.copy(fontSize = 11.5.sp),
            maxLines = 1
        )
    }
}

/**
 * Draws the banner carousel with a page indicator laid over its bottom edge. A null or empty list
 * draws nothing, so no empty space is left.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun DashboardHorizontalPagerRowItem(
    bannerData: List<BannerDTO>?,
    pagerState: PagerState,
    onBannerClick: (data: BannerDTO) -> Unit,
) {
    bannerData?.let {
        if (it.isNotEmpty()) {
            Box(modifier = Modifier) {
                // The page count and the page contents both come from bannerData, so every page
                // index is valid; a click passes that page's BannerDTO to onBannerClick.
                HorizontalPager(
                    count = bannerData.size.orZero(),
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    itemSpacing = 16.dp
                ) { page ->
                    SosDashboardHorizontalItem(bannerData[page],onBannerClick)
                }

                // The inner box sizes to its content and is aligned to the bottom center 5 dp
                // above the pager's bottom, so the indicator floats over the banners.
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 5.dp)
                ) {
                    // The gray rounded background sits behind the white dots so they stay readable
                    // on light banners.
                    Box(
                        modifier = Modifier.background(Color(0xFF7F848C), MaterialTheme.shapes.medium)
                    ) {
                        SosPagePageIndicator(
                            totalPages = bannerData.size,
                            currentPage = pagerState.currentPage,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(5.dp),
                            4.dp,
                            Color.White
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws only the section header; the rows themselves are drawn by FunctionsItem. Any non-null
 * list, even an empty one, shows the header.
 */
@Composable
private fun DashboardFunctionsRowItem(list: List<DashboardFunctionsData>?) {
    list?.let {
        SosText(
            text = stringResource(id = R.string.dashboard_other_functions_title),
            modifier = Modifier.padding(top = 24.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Draws the transactions header, then the tiles in a flow layout sized for two per row.
 */
@Composable
private fun TransactionsRowItem(
    onClicked: (screen: Any) -> Unit,
    screenList: List<DashboardScreenData>
) {
    SosText(
        text = stringResource(id = R.string.dashboard_transaction_title),
        modifier = Modifier.padding(top = 32.dp),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.body2
    )
    val configuration = LocalConfiguration.current
    // The width is divided by two after removing 48 dp. On a 360 dp screen that gives 156 dp per
    // tile. The list's side padding takes 32 dp, and the remaining 16 dp becomes the gap between
    // the two tiles.
    val itemSize = (configuration.screenWidthDp.dp - 48.dp) / 2
    // Wrap sizing plus SpaceBetween pushes the two tiles of each line to opposite edges, and
    // further tiles wrap onto new lines.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        mainAxisSize = SizeMode.Wrap,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween
    ) {
        SosTransactionList(
            modifier = Modifier,
            itemSize = itemSize,
            screenList = screenList,
            onClicked = onClicked
        )
    }
}

/**
 * Shows the brand logo on the left and, on the right, an optional bell with a count badge and an
 * optional profile icon. It only reports clicks through navigateSearch and navigateProfile.
 */
@Composable
internal fun TabBarRowItem(
    count: String?,
    isVisibleNotification: Boolean,
    isVisibleProfile: Boolean,
    navigateProfile: () -> Unit,
    navigateSearch: () -> Unit,
    state: DashboardViewState
) {

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 14.dp)
    ) {
        Image(
            painter = painterResource(id = state.brand.brandLogoResId()),
            contentDescription = "",
            modifier = Modifier
        )
        Row {
            // Both the bell's box and its image call navigateSearch, so a tap anywhere on the bell
            // area reaches the same callback.
            if (isVisibleNotification) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable(onClick = navigateSearch)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_notification_big),
                        contentDescription = "",
                        modifier = Modifier.clickable(onClick = navigateSearch),
                        colorFilter = ColorFilter.tint(
                            SosColors.white
                        )
                    )
                    // The badge appears only when count is non-null, and it displays the string
                    // exactly as given. The offset moves it 3 dp right and 1 dp up past the icon's
                    // corner.
                    if (count != null) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = 3.dp, y = (-1).dp),
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(SosColors.red, CircleShape)
                                    .clip(CircleShape),
                                contentAlignment = Alignment.TopEnd
                            ) {
                                SosText(
                                    text = count,
                                    modifier = Modifier.padding(3.dp),
                                    color = SosColors.white,
                                    style = MaterialTheme.typography.button.merge(
                                        TextStyle(fontSize = 7.sp, fontWeight = FontWeight.Bold)
                                    )
                                )
                            }
                        }
                    }
                }
                // The spacer belongs to the bell branch, so hiding the bell removes the gap before
                // the profile icon as well.
                Spacer(modifier = Modifier.width(16.dp))
            }
            // The whole profile box is clickable and calls navigateProfile.
            if (isVisibleProfile) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable(onClick = navigateProfile)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_profile),
                        contentDescription = "",
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 3.dp, y = (-1).dp),
                    ) {
                        Box(
                            modifier = Modifier
                                .background(MaterialTheme.colors.background, CircleShape)
                                .clip(CircleShape),
                            contentAlignment = Alignment.TopEnd
                        ) {}
                    }
                }
            }
        }
    }
}

/**
 * Stacks the optional dashboard cards. Each one is shown or hidden by its own flag or count, and
 * the row at the bottom holds the live-giro and BS tracking tiles side by side.
 */
@Composable
private fun DashBoardCardItemRow(
    isVisibleWorkOrder: Boolean,
    isVisibleApproval: Boolean,
    isVisibleBuddyBS: Boolean,
    isVisibleLiveGiro: Boolean,
    isVisibleBSTracking: Boolean,
    activeBsBuddy: Boolean,
    navigateToSelectedScreen: (route: String) -> Unit,
    onPendingTasksClicked: () -> Unit,
    onBuddyBsClicked: () -> Unit,
    onLiveGiroClicked: () -> Unit,
    workOrderCount: Int,
    pendingTasksCount: Int,
    onClickedBsTracking:() -> Unit,
) {
    // The work-order card needs both the module flag and a positive count; a null count reaches
    // this point as 0 through orZero and hides the card.
    if (isVisibleWorkOrder && workOrderCount > 0) {
        SosDashboardCardItemRow(
            modifier = Modifier.padding(top = 24.dp),
            icon = R.drawable.ic_edit_list_success,
            title = stringResource(R.string.dashboard_work_order_title),
            badgeCount = workOrderCount,
            onClicked = {
                navigateToSelectedScreen(NestedNavScreen.WorkOrdersGraph.route)
            }
        )
    }
    // The top padding here depends on isVisibleWorkOrder only, not on whether the work-order card
    // was actually drawn.
    if (isVisibleApproval) {
        SosDashboardCardItemRow(
            modifier = Modifier.padding(top = if (isVisibleWorkOrder) 12.dp else 24.dp),
            icon = R.drawable.ic_edit_done_all,
            title = stringResource(R.string.dashboard_my_approve_title),
            badgeCount = 4,
            onClicked = {}
        )
    }

    // The pending-tasks card depends only on the count, independent of every visibility flag.
    if (pendingTasksCount > 0) {
        SosDashboardCardItemRow(
            modifier = Modifier.padding(top = 12.dp),
            icon = R.drawable.ic_update_now,
            title = stringResource(R.string.dashboard_pending_tasks_title),
            badgeCount = pendingTasksCount,
            onClicked = onPendingTasksClicked
        )
    }

    if (isVisibleBuddyBS) {
        SosDashboardCardItemRowWithSwitch(
            modifier = Modifier.padding(top = 12.dp),
            icon = R.drawable.ic_dashboard_buddy_bs,
            title = "Buddy BS",
            checked = activeBsBuddy,
            onCheckedChange = {},
            onClicked = onBuddyBsClicked
        )
    }


        // Weights 7.5 and 2.5 split the row 75 to 25 when both tiles are shown. When only one is
        // shown, its weight takes the whole width. The row itself is always emitted, even when
        // both tiles are hidden.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            if (isVisibleLiveGiro)
                DashboardLiveGiroItem(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .weight(7.5f),
                    onClicked = onLiveGiroClicked
                )

            if (isVisibleBSTracking)
                BSTrackingItem(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .weight(2.5f),
                    onClicked = onClickedBsTracking
                )
        }
}

/**
 * A bordered white card that runs onClicked when tapped and shows the animated live-giro icon.
 */
@Composable
fun DashboardLiveGiroItem(
    modifier: Modifier,
    onClicked: () -> Unit
) {
    Card(
        modifier = modifier
            .clickable(onClick = onClicked)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = Color.White,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        LiveGiroAnimationIcon()
    }
}

/**
 * The image is clickable and aligned to the end of whatever width its modifier gives it, which in
 * the card row is the 25 percent share.
 */
@Composable
fun BSTrackingItem(
    modifier: Modifier,
    onClicked: () -> Unit
) {
    Image(
        painter = painterResource(R.drawable.ic_bs_tracking),
        contentDescription = null,
        modifier = modifier.clickable(onClick = onClicked),
        alignment = Alignment.CenterEnd
    )
}


/**
 * Cycles through four frames back and forth with a slide-up animation, pausing at each end. The
 * coroutine started below owns the timing, and AnimatedContent reacts to each change of
 * displayNumber.
 */
@Composable
fun LiveGiroAnimationIcon() {
    val imageListId = listOf(
        R.drawable.ic_dashboard_live_giro_1,
        R.drawable.ic_dashboard_live_giro_2,
        R.drawable.ic_dashboard_live_giro_3,
        R.drawable.ic_dashboard_live_giro_4
    )

    // displayNumber is the index of the frame on screen, and isIncrease is the current direction;
    // both survive recomposition.
    var displayNumber by remember { mutableStateOf(0) }
    var isIncrease by remember { mutableStateOf(true) }

    // Every change of displayNumber slides the new frame in upward while the old one slides out
    // upward, both over 350 ms.
    AnimatedContent(
        targetState = displayNumber,
        transitionSpec = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Up,
                animationSpec = tween(durationMillis = 350)
            ) togetherWith
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Up,
                        animationSpec = tween(durationMillis = 350)
                    )
        }
    ) { targetIndex ->
        Image(
            painter = painterResource(id = imageListId[targetIndex]),
            contentDescription = null,
            modifier = Modifier.size(31.dp)
        )
    }

        // This scope is cancelled when the icon leaves composition, which ends the endless loop
        // below.
        val scope = rememberCoroutineScope()

        // The Unit key starts the loop once per time the icon enters composition. The index
        // arithmetic needs at least two frames; with the four listed, indices stay within 0 to 3.
        LaunchedEffect( Unit ) {
            scope.launch {
                // With four frames the loop runs like this: start at 0 and step up once a second
                // to 3, which hits the hold branch, waits 10 s, turns to decreasing and moves to 2.
                // It then steps down to 0, which hits the hold branch again, waits 10 s, turns back
                // to increasing and moves to 1. Then the cycle repeats.
                while (true) {
                    // Each pass of the loop waits one second, so the frame steps at most once per
                    // second.
                    delay(1000)
                    if (isIncrease)
                        // The increment happens before the end check, so reaching the last index
                        // while increasing triggers the hold on that same tick.
                        displayNumber++

                    when {
                        // Either end value (0 or the last index) pauses the loop for 10 s before
                        // the direction flips and the frame steps back from that end.
                        displayNumber == imageListId.size - 1 || displayNumber == 0-> {
                            delay(10000)
                            isIncrease = !isIncrease
                            // Stepping one frame away from the end means the next tick continues
                            // in the new direction.
                            displayNumber =  if (isIncrease) 1 else imageListId.size - 2
                        }
                        // Decrementing happens only when neither end was hit, so the end values
                        // are handled solely by the hold branch.
                        isIncrease.not() -> displayNumber--
                    }
                }
        }
    }
}

/**
 * One tappable row of the other-functions list, showing an icon and a title and reporting its
 * functionsType when tapped.
 */
@Composable
private fun FunctionsRowItem(
    modifier: Modifier,
    title: String,
    iconId: Int,
    functionsType: DashboardFunctionsType,
    onClicked: (dashboardFunctionsTyp: DashboardFunctionsType) -> Unit,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // clickable comes before the padding, so the 16 dp of vertical padding is part of
                // the tap target.
                onClicked(functionsType)
            }
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(painter = painterResource(id = iconId), contentDescription = "")
        SosText(
            text = title,
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.button
        )
    }
}


/**
 * Draws nothing for NONE. For any other type it shows a floating button filled with the brand
 * gradient and the type's icon in white.
 */
@Composable
internal fun FloatingActionContainer(state: DashboardViewState, type: FloatingActionButtonType, onClick: () -> Unit) {
    if (type != FloatingActionButtonType.NONE) {
        FloatingActionButton(
            onClick = onClick,
            modifier = Modifier.padding(0.dp),
        ) {
            // The 56 dp box matches the default Material FAB size, so the gradient covers the
            // whole button.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(state.brand.dashboardFloatingActionGradientBrush()),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter =  painterResource(id = type.iconId),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Opens the system app-details settings page for this package, using a package-scheme Uri built
 * from packageName.
 */
private fun Context.openPermissionSettingsForApp() {
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    ).also { intent ->
        startActivity(intent)
    }
}

/**
 * Emits one fixed-width tile per screen entry, or nothing for a null list. A tap reports the
 * entry's DashboardScreenType, which is the type the screen-click handler casts to.
 */
@Composable
fun SosTransactionList(
    modifier: Modifier,
    itemSize: Dp,
    screenList: List<DashboardScreenData>?,
    onClicked: (dashboardScreenType: DashboardScreenType) -> Unit
) {
    // The caller's modifier is extended separately for each tile, so every tile gets its own 8 dp
    // top padding, width and click handler.
    screenList?.forEach { data ->
        SosTransactions(
            modifier = modifier
                .padding(top = 8.dp)
                .width(itemSize)
                .clickable {
                    onClicked(data.dashboardScreenType)
                },
            icon = data.iconId,
            title = data.screenName
        )
    }
}

/**
 * Launches DigitalIkActivity with an explicit intent. An Activity context is expected here,
 * because Android rejects starting an activity from a non-activity context unless the new-task
 * flag is set.
 */
fun goDigitalIk(context: Context){
    val intent = Intent(context,DigitalIkActivity::class.java)
    context.startActivity(intent)
}
