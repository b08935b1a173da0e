/*
 * Builds the BS tracking landing screen in Compose. It reads BSTrackingLandingViewModel's uiState,
 * starts the first loads once, and renders collapsible job sections with a filter bottom sheet.
 * The screen is gated twice. FeatureThatRequiresLocationPermission chooses between a permission
 * prompt and the content. A local location-enabled flag, re-read on every resume, chooses between
 * a location notice with a bottom bar and the job sections. Data flows down from the view state
 * through BSTrackingContent and BottomButtons into each section. User actions flow back up as
 * callbacks that either call the view model or leave through the navigation lambdas.
 */
package com.a101.sys.features.screen.bstracking.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RangeSlider
import androidx.compose.material.Scaffold
import androidx.compose.material.SliderDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.model.bstracking.PlayButtonUIData
import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.data.model.bstracking.CompletedAssignmentResponse
import com.a101.sys.features.screen.bstracking.landing.components.OpenLocationSettings
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import com.a101.sys.features.screen.bstracking.components.AdditionalJobsItem
import com.a101.sys.features.screen.bstracking.components.AvailableJobsContent
import com.a101.sys.features.screen.bstracking.components.BSTrackingAssignedToMe
import com.a101.sys.features.screen.bstracking.components.BottomButtonsTimeContent
import com.a101.sys.features.screen.bstracking.components.TargetJobsItem
import com.a101.sys.features.screen.bstracking.components.TodayButtonContent
import com.a101.sys.features.screen.bstracking.components.TopBar
import com.a101.sys.features.screen.bstracking.landing.components.CompletedWorks
import com.a101.sys.features.screen.bstracking.landing.components.LocationIsNotEnableContent
import com.a101.sys.features.screen.bstracking.landing.components.checkLocationIsEnabled
import com.a101.sys.features.screen.store.FeatureThatRequiresLocationPermission
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.bsTrackingCount
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.a101.sys.utils.location.NeedLocationPermission
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlin.math.round
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wires the view model to the UI. navigateBack, onPlayButtonClicked, navToCompletedFormDetail,
 * selectStore and onTargetClicked pass through unchanged to inner composables. Every other user
 * action becomes a view model call here. Both opt-ins are needed for the bottom sheet state and
 * the permission state API used below.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun BSTrackingLandingScreen(
    viewModel: BSTrackingLandingViewModel,
    navigateBack: () -> Unit,
    onPlayButtonClicked: (PlayButtonUIData) -> Unit,
    navToCompletedFormDetail: (String, String,String, ) -> Unit,
    selectStore: (storeId: String) -> Unit,
    onTargetClicked:(String?)->Unit,
) {
    // uiState must be a StateFlow, since collectAsState is called without an initial value; each
    // emission recomposes the screen with the new state.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    // Seeded from checkLocationIsEnabled each time the screen enters composition. remember keeps
    // the value across recompositions, so it changes only when the resume observer below reassigns
    // it.
    var locationIsEnable by remember {
        mutableStateOf(
            checkLocationIsEnabled(
                context
            )
        )
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Accompanist permission state for fine location. Only its launchPermissionRequest is used
    // here, handed to the prompt shown while permission is denied.
    val locationPermissionState = rememberPermissionState("android.permission.ACCESS_FINE_LOCATION")

    // Null while the view state holds no completedAssignment flow, and CompletedWorks then
    // receives null. Otherwise the stored flow is cast to paging data of completed items, wrapped
    // by rememberFlowWithLifecycle and collected into LazyPagingItems.
    val completedAssigbnebtPagingItems = viewState.completedAssignment?.let {
        @Suppress("UNCHECKED_CAST")
        rememberFlowWithLifecycle(it as Flow<PagingData<CompletedAssignmentResponse.Payload.Item>>).collectAsLazyPagingItems()
    }

    // Starts Hidden, so nothing shows until show() is called. skipHalfExpanded makes show() open
    // the sheet fully instead of stopping halfway.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Keyed on lifecycleOwner, so a new owner gets a fresh observer. onDispose removes it, so no
    // observer outlives this composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Re-reads the device setting on every ON_RESUME. Turning location on elsewhere,
                // for example in the settings the bottom bar opens, swaps the notice for the job
                // sections when the user comes back.
                locationIsEnable = checkLocationIsEnabled(context)
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Runs once when the screen enters composition, not on recomposition. It waits 200 ms, then
    // calls the loaders in the listed order. If the screen leaves composition during the wait, the
    // coroutine is cancelled and none of them is called.
    LaunchedEffect(Unit) {
        delay(200)
        viewModel.getNotificationsCount()
        // Called with 1 here, while the today section's addMore calls getTodayData with no
        // argument.
        viewModel.getTodayData(1)
        viewModel.getMyForm()
        viewModel.getNonPeriodicForms()
        viewModel.getTargetForms()
        viewModel.getBarData()
        viewModel.getCompletedAssignment()
    }

    // Keyed on the uiEvent object. Every event is handed to a ModalStateEventCollector built
    // around modalState for as long as the screen stays composed.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect(ModalStateEventCollector(modalState))
    }

    // Denied content shows NeedLocationPermission with the permission launch as its action.
    // Granted content holds the whole sheet layout and screen.
    FeatureThatRequiresLocationPermission(
        permissionDeniedContent = {
            NeedLocationPermission(
                locationPermissionState::launchPermissionRequest
            )

        },
        permissionGrantedContent = {
            ModalBottomSheetLayout(
                sheetState = modalState,
                sheetShape = shapesOnlyTopRightAndTopLeft,
                sheetContent = {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(0.8f),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The outer column is 80 percent of the height and this is its only child,
                        // so weight 1 gives the filter form all of that space.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // formIsVisible is null when no form type data exists and false when
                            // the list is empty; FilterModal hides the form part in both cases.
                            // Distance changes go to setDistance with the slider start as
                            // minDistance and the end as maxDistance. The filter action calls
                            // getMyForm and does not touch modalState here.
                            FilterModal(
                                distanceIsVisible = viewState.distanceFilterIsVisible,
                                formIsVisible = viewState.filterFormTypeData?.isNotEmpty(),
                                close = {
                                    scope.launch { modalState.hide() }
                                },
                                formData = viewState.filterFormTypeData,
                                selectedPeriod = viewState.selectedPeriodId,
                                onPeriodSelected = {
                                    viewModel.setSelectedPeriod(it)
                                },
                                onFormSelected = {
                                    viewModel.setSelectedForm(it)
                                },
                                onDistanceChange = { range, current ->
                                    viewModel.setDistance(minDistance = range, maxDistance = current)
                                },
                                onFilterClicked = {
                                    viewModel.getMyForm()
                                }
                            )
                        }

                    }
                }
            ) {
                Scaffold(scaffoldState = scaffoldState) { paddingValues ->
                    Box(modifier = Modifier.padding(paddingValues)) {
                        // onAddClicked turns a null id or store name into an empty string before
                        // assignToMe and keeps the nullable type. onDeleteClicked likewise sends
                        // an empty id when it gets null. The filter callback opens the sheet in
                        // the remembered coroutine scope.
                        BSTrackingContent(
                            locationIsEnable = locationIsEnable,
                            viewState = viewState,
                            viewModel = viewModel,
                            navToCompletedFormDetail = navToCompletedFormDetail,
                            selectStore = selectStore,
                            onFilterClicked = { scope.launch { modalState.show() } },
                            completedAssigbnebtPagingItems = completedAssigbnebtPagingItems,
                            onFilterReset = { viewModel.resetFilter() },
                            onAddClicked = { value, name, type ->
                                viewModel.assignToMe(
                                    value.orEmpty(),
                                    name.orEmpty(),
                                    type
                                )
                            },
                            onPlayButtonClicked = onPlayButtonClicked,
                            onDeleteClicked = { id ->
                                viewModel.cancelAssignment(
                                    id.orEmpty()
                                )
                            },
                            onTargetClicked = onTargetClicked
                        )

                    }
                }

                // isDisplayed is always true because this if already decides visibility. The bar
                // is emitted after the Scaffold inside the sheet layout's content.
                if (viewState.isLoading) {
                    SosLoadingBar(isDisplayed = true)
                }

                // Visible only while location is off. Its second action calls OpenLocationSettings
                // with the current context.
                BottomBar(
                    navigateBack = navigateBack,
                    openLocationSettings = { OpenLocationSettings(context) },
                    isVisible = !locationIsEnable
                )
            }
        }
    )
}

/**
 * Chooses between the location notice and the job sections. It adapts the nullable callbacks to
 * the non-null forms BottomButtons expects, forwarding arguments unchanged.
 */
@Composable
private fun BSTrackingContent(
    locationIsEnable: Boolean,
    viewState: BSTrackingLandingViewState,
    viewModel: BSTrackingLandingViewModel,
    completedAssigbnebtPagingItems: LazyPagingItems<CompletedAssignmentResponse.Payload.Item>?,
    onDeleteClicked: (String?) -> Unit,
    onAddClicked: (String?, String?, Int?) -> Unit,
    onPlayButtonClicked: (PlayButtonUIData) -> Unit,
    navToCompletedFormDetail: (String, String,String, ) -> Unit,
    selectStore: (storeId: String) -> Unit,
    onFilterClicked: () -> Unit,
    onFilterReset: () -> Unit,
    onTargetClicked:(String?)->Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        Modifier
    ) {
        // When location is off, the notice replaces the top bar and every section. None of them
        // composes, so their remembered expand states are lost and start collapsed again later.
        if (!locationIsEnable) {
            LocationIsNotEnableContent(LocalContext.current)
        } else {
            // weight(1f, fill = false) lets this column shrink to its content but caps it at the
            // remaining height. That gives verticalScroll a bounded height to scroll within.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .weight(1f, fill = false)
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Shows the count loaded by getNotificationsCount at start-up.
                TopBar(payload = viewState.notificationsCount)
                BottomButtons(
                    viewState = viewState,
                    viewModel = viewModel,
                    completedAssigbnebtPagingItems = completedAssigbnebtPagingItems,
                    onDeleteClicked = { id -> onDeleteClicked(id) },
                    onAddClicked = { id, storeName, type -> onAddClicked(id, storeName, type) },
                    onPlayButtonClicked = { onPlayButtonClicked(it) },
                    navToCompletedFormDetail = navToCompletedFormDetail,
                    selectStore = selectStore,
                    onFilterClicked = onFilterClicked,
                    onFilterReset = onFilterReset,
                    onTargetClicked = onTargetClicked,

                    )
            }
        }
    }
}

/**
 * Stacks the sections in a fixed order: today, available, target, additional, completed, time,
 * then assigned-to-me. The nullable Boolean flags are compared with true, so null hides a section
 * just as false does. isCompletedFormsEnabled is non-null, and the time content has no flag and
 * always shows.
 */
@Composable
private fun BottomButtons(
    viewState: BSTrackingLandingViewState,
    viewModel: BSTrackingLandingViewModel?,
    completedAssigbnebtPagingItems: LazyPagingItems<CompletedAssignmentResponse.Payload.Item>?,
    onDeleteClicked: (String) -> Unit,
    onAddClicked: (String, String, Int?) -> Unit,
    onPlayButtonClicked: (PlayButtonUIData) -> Unit = {},
    navToCompletedFormDetail: (String, String, String,) -> Unit,
    selectStore: (storeId: String) -> Unit,
    onFilterClicked: () -> Unit,
    onFilterReset: () -> Unit,
    onTargetClicked:(String?)->Unit,
) {
    Column(
        modifier =  Modifier.fillMaxWidth()
    ) {
        // The expand state of the assigned-to-me section lives here and is passed down with its
        // setter. It resets whenever BottomButtons leaves composition.
        var isContentVisibleAssignedToMe by remember { mutableStateOf(false) }
        Spacer(modifier = Modifier.height(8.dp))
        if (viewState.todayWhatToDoVisible == true) {
            // The today and available sections share availableJobsLoading as their loading flag.
            // addMore calls getTodayData with no argument and does nothing when the view model is
            // null.
            BottomButtonsToday(
                data = viewState.todayData,
                onDeleteClicked = onDeleteClicked,
                onPlayButtonClicked = onPlayButtonClicked,
                isLoading = viewState.availableJobsLoading,
                addMore = {
                    viewModel?.getTodayData()
                },
                viewState = viewState
            )
        }
        if (viewState.availableJobs == true) {
            AvailableButtons(
                viewState = viewState,
                viewModel = viewModel,
                onAddClicked = { id, storeName, type -> onAddClicked(id, storeName, type) },
                isLoading = viewState.availableJobsLoading,
                onFilterClicked = onFilterClicked,
                onFilterReset = onFilterReset
            )
        }

        if (viewState.targetJobsVisible == true) {
            // Target items report a nullable id straight to onTargetClicked, bypassing the view
            // model.
            TargetJobsItem(
                response = viewState.getTargetForms,
                onAddClicked = onTargetClicked,
            )
        }

        if (viewState.additionalJobs == true) {
            // Additional jobs pass the type as text, which is parsed with toIntOrNull. So "3"
            // becomes 3, and a non-numeric or null type becomes null before it reaches assignToMe.
            AdditionalJobsItem(
                selectStore,
                { id, storeName, type -> onAddClicked(id, storeName, type?.toIntOrNull()) },
                viewState
            )
        }
        if (viewState.isCompletedFormsEnabled) {
            // Forwards store code, title and id in the same order to navToCompletedFormDetail. A
            // null paging list is passed on as it is.
            CompletedWorks(
                completedAssigbnebtPagingItems,
                { storeCode, title, id -> navToCompletedFormDetail(storeCode, title, id) }
            )
        }
        BottomButtonsTimeContent(
            viewState = viewState
        )

        if (viewState.assignedToMe == true) {
            BSTrackingAssignedToMe(
                isContentVisible = isContentVisibleAssignedToMe,
                isContentVisibleChange = {
                    isContentVisibleAssignedToMe = it
                }
            )
        }
    }
}

/**
 * Collapsible today section: a bordered header row with a toggle, and the list below animated in
 * and out. It starts collapsed each time it enters composition.
 */
@Composable
private fun BottomButtonsToday(
    data: List<BSTrackingLandingTodayResponse.Payload.Item?>?,
    onDeleteClicked: (String) -> Unit,
    onPlayButtonClicked: (PlayButtonUIData) -> Unit = {},
    isLoading: Boolean,
    addMore: () -> Unit,
    viewState: BSTrackingLandingViewState,
) {
    var isContentVisible by remember { mutableStateOf(false) }

    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                start = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Icon(
                painter = painterResource(id = R.drawable.ic_sun_today),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            SosText(
                text = stringResource(id = R.string.whatWillIDoToday),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount()
                    .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
            )
        }
        // Flips isContentVisible. The arrow points up while expanded and down while collapsed.
        IconButton(onClick = {
            isContentVisible = !isContentVisible
        }) {
            when {
                isContentVisible -> {
                    Icon(painter = painterResource(id = R.drawable.arrow_up_), contentDescription = null)
                }

                else -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down_black),
                        contentDescription = null
                    )
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    AnimatedVisibility(visible = isContentVisible) {
        // filterNotNull drops null entries, so [a, null, b] becomes [a, b]; a null list stays null
        // rather than becoming empty.
        TodayButtonContent(
            list = data?.filterNotNull(),
            onDeleteClicked = onDeleteClicked,
            onPlayButtonClicked = onPlayButtonClicked,
            isLoading = isLoading,
            addMore = { addMore() },
            viewState = viewState
        )
    }
}

/**
 * Same header layout as the today section, but the expand flag goes to AvailableJobsContent
 * instead of an AnimatedVisibility here. That component decides how hidden content is drawn.
 */
@Composable
private fun AvailableButtons(
    viewState: BSTrackingLandingViewState,
    viewModel: BSTrackingLandingViewModel?,
    onAddClicked: (String, String, Int?) -> Unit,
    isLoading: Boolean,
    onFilterClicked: () -> Unit,
    onFilterReset: () -> Unit,
) {
    var isContentVisible by remember { mutableStateOf(false) }

    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                start = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Icon(
                painter = painterResource(id = R.drawable.ic_bs_menu_avaiable),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            SosText(
                text = stringResource(id = R.string.receivableWorks),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount()
                    .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
            )
        }
        IconButton(
            onClick = {
                isContentVisible = !isContentVisible
            },
        ) {
            when {
                isContentVisible -> {
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_up_),
                        contentDescription = null
                    )
                }

                else -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down_black),
                        contentDescription = null
                    )
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Before forwarding an add, setLoading(true) is called on the view model; this is skipped when
    // the view model is null. The type text is parsed with toIntOrNull, so "12" gives 12 and "x"
    // gives null.
    AvailableJobsContent(
        isContentVisible = isContentVisible,
        viewState = viewState,
        onAddClicked = { id, storeName, type ->
            viewModel?.setLoading(true)
            onAddClicked(id, storeName, type.toIntOrNull())
        },
        isLoading = isLoading,
        onFilterClicked = onFilterClicked,
        onFilterReset = onFilterReset
    )
}

/**
 * Lists form categories in a lazy column fixed at 200 dp tall. For each index, a
 * BSTrackingLandingCheckListItem is built from the whole list and a selection lambda, then invoked
 * with that index. The lambda sends the chosen entry's id, or an empty string when the entry or id
 * is null. A null formData renders an empty list.
 */
@Composable
fun CheckList(
    formData: List<GetFormCategoriesResponse.Payload?>?,
    onFormSelected: (String) -> Unit
) {
    Spacer(modifier = Modifier.height(16.dp))
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
    ) {
        itemsIndexed(formData.orEmpty()) { index, _ ->
            with(BSTrackingLandingCheckListItem(formData.orEmpty()) { onFormSelected(it?.id.orEmpty()) }) {
                invoke(index)
            }
        }
    }
}

/**
 * Draws a label and a bordered row with placeholder text and a down arrow, then 16 dp of space. It
 * takes no parameters and has no click handler, so it reports nothing.
 */
@Composable
fun SelectCity() {
    SosText(
        text = "Lokasyon",
        color = SosColors.descreaseGray,
        style = MaterialTheme.typography.bsTrackingCount()
            .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = "Şehir Seç",
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bsTrackingCount().merge(
                TextStyle(color = SosColors.ultraLightGray, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            )
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down_black),
            contentDescription = null
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Distance range picker over 0 to 500 km. The shown range is local remembered state, not read from
 * the view state. It starts at the full range each time this composable enters composition, so
 * hiding and showing it resets the display to 0.0 and 500.0, whatever the view model last
 * received.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Distance(
    onDistanceChange: (maxRange: Float, current: Float) -> Unit,
) {
    Spacer(modifier = Modifier.height(16.dp))
    var sliderRange by remember {
        mutableStateOf(0f..500f)
    }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        SosText(
            text = "Uzaklık (km)",
            color = SosColors.descreaseGray,
            style = MaterialTheme.typography.bsTrackingCount()
                .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Values are shown with Float toString, so 0f appears as 0.0.
            SosText(
                text = sliderRange.start.toString(),
                modifier = Modifier
                    .weight(1f)
                    .border(width = 1.dp, color = SosColors.darkGray, shape = RoundedCornerShape(4.dp))
                    .padding(8.dp),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount()
                    .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)),
            )
            // Padding of 16 dp on every side makes this spacer 32 dp wide between the two boxes.
            Spacer(modifier = Modifier.padding(16.dp))
            SosText(
                text = sliderRange.endInclusive.toString(),
                modifier = Modifier
                    .weight(1f)
                    .border(width = 1.dp, color = SosColors.darkGray, shape = RoundedCornerShape(4.dp))
                    .padding(8.dp),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount()
                    .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // steps = 998 adds 998 stops between the ends, giving 1000 positions about 0.5 km apart.
        // On each change, the raw start and end go to onDistanceChange first, and only the stored
        // range is rounded. A drag to about 123.62..250.75 sends those values but displays 124.0
        // and 251.0.
        RangeSlider(
            value = sliderRange,
            onValueChange = { newRange ->
                onDistanceChange(newRange.start, newRange.endInclusive)
                sliderRange = round(newRange.start)..round(newRange.endInclusive)
            },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..500f,
            steps = 998,
            colors = SliderDefaults.colors(
                thumbColor = SosColors.pureBlue,
                disabledThumbColor = SosColors.pureBlue,
                activeTrackColor = SosColors.pureBlue,
                inactiveTrackColor = SosColors.pureBlue,
                disabledActiveTrackColor = SosColors.pureBlue,
                disabledInactiveTrackColor = SosColors.pureBlue
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Two-segment period switch that reports 1 for the first label and 2 for the second. A segment is
 * highlighted only when selectedPeriod equals its id, so null or any other value leaves both
 * plain.
 */
@Composable
fun SelectPeriod(
    selectedPeriod: Int?,
    onPeriodSelected: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SosColors.darkGray,
                shape = CircleShape
            )
    ) {
        // background and clickable come before padding, so the highlight and the tap area also
        // cover the 10 dp vertical padding.
        SosText(
            text = "Haftalık",
            modifier = Modifier
                .weight(1f)
                .background(
                    color = if (1 == selectedPeriod) SosColors.pureBlue else Color.Transparent,
                    shape = CircleShape
                )
                .clickable { onPeriodSelected.invoke(1) }
                .padding(vertical = 10.dp),
            color = if (1 == selectedPeriod) SosColors.ultraLightGray else SosColors.BLACK,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1Medium().copy(fontSize = 14.sp)
        )
        SosText(
            text = "Aylık",
            modifier = Modifier
                .weight(1f)
                .background(
                    color = if (2 == selectedPeriod) SosColors.pureBlue else Color.Transparent,
                    shape = CircleShape
                )
                .clickable { onPeriodSelected.invoke(2) }
                .padding(vertical = 10.dp),
            color = if (2 == selectedPeriod) SosColors.ultraLightGray else SosColors.BLACK,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1Medium().copy(fontSize = 14.sp)
        )
    }
}

/**
 * Sheet body: a title row with a close action, the period switch and form list only when
 * formIsVisible is true, and the distance picker only when distanceIsVisible is true. A filter
 * action is always shown. Null counts as hidden for both flags. Selections are reported at once
 * through their callbacks, and the filter action only calls onFilterClicked.
 */
@Composable
fun FilterModal(
    distanceIsVisible: Boolean?,
    formIsVisible: Boolean?,
    close: () -> Unit,
    formData: List<GetFormCategoriesResponse.Payload?>?,
    selectedPeriod: Int?,
    onPeriodSelected: (Int) -> Unit,
    onFormSelected: (String) -> Unit,
    onDistanceChange: (maxRange: Float, current: Float) -> Unit,
    onFilterClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SosColors.white, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = "Mağaza Filtresi",
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount()
                    .merge(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
            )

            SosText(
                text = "Kapat",
                modifier = Modifier.clickable { close() },
                color = SosColors.pureBlue,
                style = MaterialTheme.typography.bsTrackingCount()
                    .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        if (formIsVisible == true) {
            SelectPeriod(
                selectedPeriod = selectedPeriod,
                onPeriodSelected = { onPeriodSelected(it) }
            )
            CheckList(
                formData = formData,
                onFormSelected = onFormSelected
            )
        }
        if (distanceIsVisible == true) {
            Distance(onDistanceChange)
        }

        SosText(
            text = "Filtrele",
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SosColors.pureBlue, shape = RoundedCornerShape(8.dp))
                .clickable {
                    onFilterClicked()
                }
                .padding(vertical = 12.dp),
            color = SosColors.white,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bsTrackingCount()
                .merge(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
        )

    }
}

/**
 * Written from its one caller above: shown only while location is off, with a way back and a
 * shortcut to the location settings.
 */
@Composable
private fun BottomBar(navigateBack: () -> Unit, openLocationSettings: () -> Unit, isVisible: Boolean) {
    // Returns before emitting anything when hidden, so the bar takes no space.
    if (!isVisible) return
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        SosButton(modifier = Modifier.weight(1f), text = stringResource(id = R.string.button_cancel), onClick = navigateBack)
        SosButton(modifier = Modifier.weight(1f), text = "KONUMU AÇ", onClick = openLocationSettings)
    }
}
