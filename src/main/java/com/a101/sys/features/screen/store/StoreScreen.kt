/*
 * Builds the store screen from StoreViewModel's uiState and hands each user action back to that
 * view model through lambdas. The view model's state reaches Content, which shows a search bar, a
 * tab row and a pager. The pager shows one page for each entry in pagesList: nearby stores behind
 * a location-permission wrapper, or paged lists of my stores and favorite stores. Two nested
 * bottom sheets sit around the Scaffold: filters on the outside, store details inside. Lifecycle
 * ON_START events and a settings-resolution launcher keep the view model's location-enabled state
 * current, and one-shot uiEvent values drive keyboard hiding and the unauthorized or forbidden
 * navigation.
 */
package com.a101.sys.features.screen.store

import android.app.Activity.RESULT_OK
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreSelectedViewState
import com.a101.sys.domain.datastate.store.StoreTab
import com.a101.sys.domain.datastate.store.StoreViewState
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.screen.store.components.StoreLocationPermission
import com.a101.sys.features.screen.store.components.StoreScreenTopBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts the screen state for one store flow. Navigation happens only through the passed lambdas;
 * unauthorized and forbidden are called when the matching events arrive on viewModel.uiEvent.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun StoreScreen(
    viewModel: StoreViewModel,
    navigateToBack : () -> Unit,
    navigateToStoreDetail : (String) -> Unit,
    navigateToOrganizationList: () -> Unit,
 unauthorized: () -> Unit,
 forbidden : () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
        // Reading uiState with collectAsState needs no initial value, so uiState must already hold
        // one; each emission recomposes the whole tree below.
        val viewState by viewModel.uiState.collectAsState()


    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()


    // skipHalfExpanded makes show() open this sheet straight to full height, and hide() always
    // returns it to Hidden.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val filtersModalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Resolved through the current ViewModelStoreOwner, so the filter selections outlive the sheet
    // being closed and reopened while this screen stays in place.
    val filtersViewModel = hiltViewModel<StoreFiltersViewModel>()

    // Registered during composition so it exists before onLocationEnableRequest passes it an
    // IntentSender. Only RESULT_OK reports the location as enabled; a cancelled settings dialog
    // changes nothing.
    val settingResultRequest =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                viewModel.locationEnabled()
            }
        }

    // Keyed on the uiEvent instance, so collection restarts only if the view model exposes a
    // different flow object. Collection runs for as long as this composable stays composed.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    // Event types not matched here are dropped without effect.
                    StoreViewEvent.SearchResulSelected.INSTANCE -> keyboard?.hide()
                    StoreViewEvent.Unauthorized.INSTANCE -> unauthorized()
                    StoreViewEvent.Forbidden.INSTANCE -> forbidden()
                    else -> Unit
                }
            }
        }
    }

    // Each paging flow is optional. While a flow is null its LazyPagingItems is null as well, and
    // the matching tab receives null.
    val myStoresLazyPagingItems = viewState.myStoresFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }
    val favoriteStoresLazyPagingItems = viewState.favoriteStoresFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }

    // Runs on every recomposition, not once. loadStateInvalidTokenError is called on a nullable
    // receiver, so it also runs before either paging flow exists.
    viewModel.checkErrorState(myStoresLazyPagingItems.loadStateInvalidTokenError())
    viewModel.checkErrorState(favoriteStoresLazyPagingItems.loadStateInvalidTokenError())

    val lifecycleOwner = LocalLifecycleOwner.current

    // The observer is tied to the current lifecycle owner and removed on dispose or when the owner
    // changes. Adding it to a lifecycle that is already started delivers ON_START at once, so the
    // location setting is checked on first composition and again each time the screen returns to
    // the foreground. The empty callback means this path never opens the settings dialog.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event ==  androidx.lifecycle.Lifecycle.Event.ON_START) {
                viewModel.checkLocationSetting(context){}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Back closes the top-most sheet first: filters, then store details. It navigates away only
    // when neither sheet is visible.
    BackHandler(
        onBack = {
            when {
                filtersModalState.isVisible -> scope.launch { filtersModalState.hide() }
                modalState.isVisible -> scope.launch { modalState.hide() }
                else -> navigateToBack()
            }
        },
    )


    val shapes = shapesOnlyTopRightAndTopLeft


    // Filters is the outer layout, so its sheet is drawn above the store sheet and the Scaffold.
    // The first lambda only hides the sheet, and the second forwards the chosen filters to the
    // store view model.
    ModalBottomSheetLayout(
        sheetContent = {
            StoreFiltersScreen(
                filtersViewModel,
                { scope.launch { filtersModalState.hide() } },
                { viewModel.applyFilters(it) }
            )
        },
        sheetState = filtersModalState,
        sheetShape = shapes
    ) {
        // The top bar receives both the filters show action and this sheet's state, so it can open
        // either sheet.
        ModalBottomSheetLayout(
            sheetContent = {
                StoreSheetContent(viewModel, scope, modalState)
            },
            sheetState = modalState,
            sheetShape = shapesOnlyTopRightAndTopLeft
        ) {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    StoreScreenTopBar(viewModel, viewState, navigateToBack, navigateToOrganizationList, { scope.launch { filtersModalState.show() } }, scope, modalState)
                }
            ) {
                // The screen's lambdas are adapted to the view model here. onClick marks the info
                // container visible before selecting the store.
                Content(
                    viewState = viewState,
                    myStoresLazyPagingItems = myStoresLazyPagingItems,
                    context = context,
                    onLocationEnableRequest = {
                        viewModel.checkLocationSetting(context) { settingResultRequest.launch(it) }
                    },
                    onClick = { viewModel.isVisibleOnChange(true); viewModel.selectedMarkerStore(it) },
                    getStoresByDiameter = { viewModel.getStoresByDiameter(GetStoreByLocationRequest(latitude = viewState.currentLocation?.latitude ?: 0.0, longitude = viewState.currentLocation?.longitude ?: 0.0, diameter = it)) },
                    onCloseInfoContainer = { viewModel.isVisibleOnChange(false) },
                    navigateToStoreDetail = navigateToStoreDetail,
                    onSearchValueChange = { viewModel.onSearchValueChange(it) },
                    onRequestNearbyStores = { viewModel.getNearByStores() },
                    onPageChange = { viewModel.onPageChange(it) },
                    changeFavorite = { viewModel.changeFavoriteStore(it) },
                    favoriteStoresLazyPagingItems = favoriteStoresLazyPagingItems
                )
            }
        }
    }
}

/**
 * Lays out the search bar, the tabs and the pager for the current view state. It holds no state of
 * its own beyond the pager position.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalPermissionsApi::class)
@Composable
internal fun Content(
    viewState: StoreViewState,
    myStoresLazyPagingItems: LazyPagingItems<StoreData>?,
    context: Context,
    onLocationEnableRequest:()-> Unit,
    onClick: (StoreData) -> Unit,
    getStoresByDiameter: (Double) -> Unit,
    onCloseInfoContainer: () -> Unit,
    navigateToStoreDetail: (String) -> Unit,
    onSearchValueChange: (String) -> Unit,
    onRequestNearbyStores: () -> Unit,
    onPageChange: (Int) -> Unit,
    changeFavorite: (StoreData) -> Unit,
    favoriteStoresLazyPagingItems: LazyPagingItems<StoreData>?
) {
    // The page count is not stored here; it comes from pages.size on each composition.
    val pagerState = rememberPagerState()
    val pages = viewState.pagesList

    // snapshotFlow emits the starting page and then each distinct new page. The view model
    // therefore hears about page 0 on first composition and about every swipe or tab tap
    // afterwards.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onPageChange(page)
            }
    }

    androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxSize()) {
        // Clearing sends an empty string through the same path as typing. Pressing search re-sends
        // the current text as a value change.
        if (viewState.isViewSearch) {
            SosSearchBar(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                value = viewState.searchText,
                placeholder = stringResource(R.string.search_store_hint),
                onClear = { onSearchValueChange("") },
                onValueChange = onSearchValueChange,
                onSearch = onSearchValueChange
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // With no pages, the tab row is skipped and the pager below is built with a count
                // of 0, so nothing is shown.
                if (pages.isNotEmpty()) {
                    StoreTabRow(
                        pagerState = pagerState,
                        pages = pages
                    )
                }

                // Swiping between pages is turned off while storeSelectedViewState is MAPS. Pages
                // can still change through taps on StoreTabRow.
                HorizontalPager(
                    count = pages.size,
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                    userScrollEnabled = viewState.storeSelectedViewState != StoreSelectedViewState.MAPS
                ) { index ->
                    val locationPermissionState =
                        rememberPermissionState("android.permission.ACCESS_FINE_LOCATION")
                    // Any StoreTab value not listed below renders an empty page.
                    when (pages[index]) {
                        // Nearby stores get the permission state and the location-enable request
                        // but no paging items. This is the only tab that can open the location
                        // settings dialog.
                        StoreTab.NEAR_BY_STORES -> {
                            StoreLocationPermission(
                                locationPermissionState,
                                viewState,
                                onLocationEnableRequest,
                                onClick,
                                getStoresByDiameter,
                                onCloseInfoContainer,
                                navigateToStoreDetail,
                                onRequestNearbyStores,
                                changeFavorite
                            )
                        }

                        // Shares one composable with the favorites tab; the two differ only in the
                        // tab value and the paging items passed in.
                        StoreTab.MY_STORES -> {
                            SelectedStoreType(
                                context,
                                StoreTab.MY_STORES,
                                viewState,
                                onClick,
                                getStoresByDiameter,
                                onCloseInfoContainer,
                                navigateToStoreDetail,
                                myStoresLazyPagingItems,
                                locationPermissionState,
                                changeFavorite
                            )
                        }

                        // Receives favoriteStoresLazyPagingItems, which is null until
                        // favoriteStoresFlow is set.
                        StoreTab.FAVORITE_STORES -> {
                            SelectedStoreType(
                                context,
                                StoreTab.FAVORITE_STORES,
                                viewState,
                                onClick,
                                getStoresByDiameter,
                                onCloseInfoContainer,
                                navigateToStoreDetail,
                                favoriteStoresLazyPagingItems,
                                locationPermissionState,
                                changeFavorite
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
/**
 * The selected tab is read from the pager, not stored separately. The pager is the single source
 * of truth, and tab taps move the pager rather than a tab index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun StoreTabRow(
    pagerState: PagerState,
    pages: List<StoreTab>,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // pagerTabIndicatorOffset moves the indicator with the pager's scroll offset, so it slides
    // between tabs during a swipe instead of jumping when the page settles.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.padding(top=10.dp).background(Color.Transparent),
        backgroundColor = Color.White,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                color = MaterialTheme.colors.primary
            )
        }
    ) {
        // Tab order matches the order of pages, so the tab at index i drives pager page i.
        pages.forEachIndexed { index, tab ->
            val isSelected = pagerState.currentPage == index
            Tab(
                selected = isSelected,
                onClick = {
                    scope.launch {
                        // The animated scroll changes currentPage, and the snapshotFlow in Content
                        // then reports the new page to the view model. A tap therefore needs no
                        // separate onPageChange call.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier,
                text = { StoreTabTitle(tab) },
                selectedContentColor = MaterialTheme.colors.secondary,
                unselectedContentColor = MaterialTheme.colors.onSurface
            )
        }
    }
}
