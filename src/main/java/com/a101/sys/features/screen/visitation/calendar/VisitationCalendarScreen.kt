/*
 * Shows a calendar of visitation plans with one tab per month, wrapped in a modal bottom sheet
 * layout and driven by a view model. The screen collects two flows from the view model. uiState is
 * redrawn on every change, while uiEvent carries one-shot commands that open the sheet or call the
 * unauthorized or forbidden callbacks. Content makes the tab row and the horizontal pager share
 * one pager state, so tapping a tab scrolls the pager and swiping moves the tab indicator. Each
 * page groups its month's plans by their date string, which is parsed as "dd.MM.yyyy" and shown in
 * a Turkish-locale form. The sheet shows either a single plan's summary or a store filter,
 * depending on viewState.modalState.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.visitation.FormStatus
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.datastate.visitation.VisitationPlan
import com.a101.sys.domain.datastate.visitation.calendar.VisitationCalendarViewState
import com.a101.sys.domain.datastate.visitation.calendar.VisitationModalState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosFilterStoreModal
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Two separate inputs control the sheet: viewState.modalState picks its content, and ShowModal
 * events or the filter's save action decide whether it is visible. If a ShowModal event arrived
 * before the matching state change, the sheet would animate open over the previous content until
 * the new state recomposed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VisitationCalendarScreen(
    viewModel: VisitationCalendarViewModel,
    navigateToBack: () -> Unit,
    navigateToDetail: (String) -> Unit,
    navigateToCreateVisitation: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // With skipHalfExpanded set, show() opens the sheet fully in one step, with no half-expanded
    // stop, and the only states are hidden and expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The by delegate reads the state flow's current value, so every new state the view model
    // emits recomposes this screen and everything below it that reads viewState.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()

    // The effect is keyed on the event flow instance, so collection starts once and only restarts
    // if a different flow object is supplied. It is cancelled when the screen leaves composition,
    // which stops any further events from reaching these callbacks.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    VisitationCalendarViewEvent.ShowModal -> {
                        // show() suspends until the sheet animation ends, so it runs in the
                        // composition-bound scope rather than blocking the collector.
                        scope.launch { modalState.show() }
                    }

                    // Auth failures are passed straight to the caller's navigation callbacks.
                    // Event types not listed here are ignored by this collector.
                    VisitationCalendarViewEvent.Unauthorized -> {
                                unauthorized.invoke()
                    }

                    VisitationCalendarViewEvent.Forbidden -> {
                                forbidden.invoke()
                    }

                    else -> {
                        // nothing to do
                    }
                }
            }
        }
    }

    // Keying on Unit makes the refresh run once each time the screen enters composition, not on
    // every recomposition caused by a state change.
    LaunchedEffect(key1 = Unit) {
        viewModel.refreshCalendar()
    }

    // The loading bar is drawn as a sibling of the sheet layout, so its visibility follows
    // viewState.loading whether or not the sheet is open.
    SosLoadingBar(isDisplayed = viewState.loading)

    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetContent = {
            when (viewState.modalState) {
                // An empty text gives the sheet some content to measure while no modal has been
                // chosen.
                VisitationModalState.NONE -> {
                    SosText(text = "")
                }

                // The summary is drawn only when a plan has been set for it; if
                // visitationSummaryModal is null, the sheet has no content.
                VisitationModalState.VISITATION_SUMMARY -> {
                    viewState.visitationSummaryModal?.let {
                        VisitSummaryModal(it) { }
                    }
                }

                // Saving applies the chosen stores and then hides the sheet. Clearing only resets
                // the filter to an empty list and leaves the sheet open.
                VisitationModalState.FILTER -> {
                    SosFilterStoreModal(
                        onSaveOnClick = { viewModel.onFilterStores(it); scope.launch { modalState.hide() } },
                        onClearFilter = { viewModel.onFilterStores(emptyList()) },
                        storeMap = viewState.storesByRegionalManager,
                        filterStores = viewState.filterStores
                    )
                }

                else -> {}
            }
        },
        sheetShape = RoundedCornerShape(20.dp, 20.dp)
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                VisitationCalendarTopBar(navigateToBack, viewModel, viewState, navigateToCreateVisitation)
            },
            content = {
                VisitationCalendarContent(viewModel, viewState)
            }
        )
    }
}

// MARK: Composables
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Content(
    viewState: VisitationCalendarViewState,
    onVisitationClick: (String) -> Unit
) {
    // A single pager state drives both the selected tab and the indicator offset and is also what
    // the pager scrolls. Keeping them on one state is what keeps the tabs and pages in step.
    val pagedListState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // Converted to a list so that the tab index and the pager page index can both look up the same
    // month by position.
    val months = viewState.months.toList()
    // The filtered schedule is used whenever it has at least one entry. When it has none, for
    // example before any filter is applied, the full monthly schedule is shown. Both the tab
    // badges and the pages read from this one map.
    val monthVisitationMap =
        viewState.filteredVisitationSchedule.ifEmpty { viewState.monthlyVisitationSchedule }

    // With no months, the empty screen appears only once loading has finished, so it does not
    // flash while the first refresh is still in progress.
    if (months.isNotEmpty()) {
        // Both formats are built again on every recomposition of Content. The readable one
        // produces the day number, the full month name and the full weekday name, spelled in
        // Turkish.
        val defaultDateFormat =
            SimpleDateFormat(
                "dd.MM.yyyy",
                Locale.forLanguageTag("TR")
            )
        val readableDateFormat =
            SimpleDateFormat(
                "dd MMMM EEEE",
                Locale.forLanguageTag("TR")
            )

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // An edge padding of zero lines the first tab up with the start of the row instead of
            // insetting it.
            ScrollableTabRow(
                selectedTabIndex = pagedListState.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.Transparent,
                        RectangleShape
                    ),
                backgroundColor = Color.White,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.pagerTabIndicatorOffset(pagedListState, tabPositions),
                        color = MaterialTheme.colors.primary
                    )
                },
                tabs = {
                    months.forEachIndexed { index, month ->
                        Tab(
                            selected = pagedListState.currentPage == index,
                            onClick = {
                                scope.launch { pagedListState.animateScrollToPage(index) }
                            },
                            text = {
                                TabTextWithBadge(
                                    title = month.title,
                                    badgeNumber = monthVisitationMap[month.id]?.size,
                                    selected = pagedListState.currentPage == index
                                )
                            },
                            modifier = Modifier,
                            selectedContentColor = MaterialTheme.colors.onSurface,
                            unselectedContentColor = MaterialTheme.colors.secondaryVariant
                        )
                    }
                }
            )

            SosDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.dp)

            // The page count equals the number of months, so page index it is always a valid index
            // into months.
            HorizontalPager(
                count = months.size,
                state = pagedListState,
            ) {
                val month = months[it]
                Column(modifier = Modifier.fillMaxSize()) {
                    // A month whose id has no key in the map gets an empty column. groupBy keeps
                    // the order in which each date first appears, so day groups follow the order
                    // the plans arrive in and are not sorted by date.
                    monthVisitationMap[month.id]?.let { dailyPlan ->
                        val groups = dailyPlan.groupBy { it.date }
                        val groupList = groups.entries.toList()

                        LazyColumn {
                            items(items = groupList) { group ->
                                // daily visitation plan
                                val date = defaultDateFormat.parse(group.key)!!
                                val readableDate = readableDateFormat.format(date)
                                val visitPlans = group.value

                                DayPlanItem(
                                    readableDate,
                                    visitPlans,
                                    onVisitationClick
                                )

                                // A divider follows every day group, including the last one on the
                                // page.
                                SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                            }
                        }
                    }
                }
            }
        }
    } else if (!viewState.loading) {
        EmptyVisitation()
    }
}

/**
 * Draws one day's header followed by one row for each plan, in the order of the list it receives.
 */
@Composable
fun DayPlanItem(
    readableDate: String,
    visitPlans: List<VisitationPlan>,
    onVisitationClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        SosText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = readableDate,
            color = MaterialTheme.colors.secondaryVariant,
            style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
        )

        Spacer(modifier = Modifier.padding(4.dp))

        visitPlans.forEach { visitPlan ->
            VisitationPlanRowItem(
                visitationPlan = visitPlan,
                onVisitationClick
            )
        }
    }
}

/**
 * Tapping a row passes visitationPlan.id to the callback, whatever the parameter's name suggests.
 * The top line reads as store code, a dash, the store name, then the region code.
 */
@Composable
private fun VisitationPlanRowItem(
    visitationPlan: VisitationPlan,
    onVisitationClick: (chosenStoreId: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onVisitationClick(visitationPlan.id) }
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
    ) {
        SosText(
            text = visitationPlan.store.let {
                "${it.storeCode} - ${it.name} ${it.regionCode}"
            },
            style = MaterialTheme.typography.subtitle2
        )

        Spacer(modifier = Modifier.padding(4.dp))

        SosText(
            text = stringResource(
                R.string.visitation_plan_visitor,
                visitationPlan.visitor
            ),
            color = MaterialTheme.colors.secondaryVariant,
            style = MaterialTheme.typography.caption
        )

        Spacer(modifier = Modifier.padding(4.dp))

        SosText(
            text = "${visitationPlan.startTime} - ${visitationPlan.endTime}",
            color = MaterialTheme.colors.secondaryVariant,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * The row gives its width to the icon and the text column in a 0.15 to 0.85 ratio, so both scale
 * with the row's width.
 */
@Composable
private fun OperationTypeRowItem(visitPlanType: VisitPlanType) {
    Row(
        modifier = Modifier
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_tree_diagram),
            contentDescription = "",
            modifier = Modifier.weight(0.15f)
        )

        Spacer(modifier = Modifier.padding(2.dp))

        Column(
            modifier = Modifier.weight(0.85f)
        ) {
            SosText(
                text = stringResource(R.string.operation_type),
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.caption
            )
            Spacer(modifier = Modifier.padding(2.dp))
            SosText(
                text = visitPlanType.displayName,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

/**
 * Both when expressions are used as values and have no else branch, so every FormStatus case must
 * be listed. Adding a new status would fail to compile until an icon and a text are given for it
 * here.
 */
@Composable
private fun FormStatusRowItem(
    form: String,
    formStatus: FormStatus,
    onFormClick: () -> Unit
) {
    val statusIcon = when (formStatus) {
        FormStatus.IN_PROGRESS -> R.drawable.ic_hourglass
        FormStatus.DENIED -> R.drawable.ic_close_one
        FormStatus.COMPLETED -> R.drawable.ic_check_one
    }

    val statusText = when (formStatus) {
        FormStatus.IN_PROGRESS -> stringResource(R.string.status_in_progress)
        FormStatus.DENIED -> stringResource(R.string.status_denied)
        FormStatus.COMPLETED -> stringResource(R.string.status_completed)
    }

    Row(
        modifier = Modifier
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(statusIcon),
            contentDescription = "",
            modifier = Modifier.weight(0.15f)
        )
        Column(
            modifier = Modifier.weight(0.85f)
        ) {
            SosText(
                text = stringResource(R.string.visitation_plan_summary_form_title),
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.caption,
            )

            Spacer(modifier = Modifier.padding(2.dp))

            // Only a COMPLETED form gets the primary color and a click handler. The other statuses
            // show plain, inert text.
            SosText(
                text = form,
                // only a completed form can be opened
                modifier = if (formStatus == FormStatus.COMPLETED) Modifier.clickable { onFormClick() } else
                    Modifier,
                color = if (formStatus == FormStatus.COMPLETED) MaterialTheme.colors.primary else
                    MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle2,

                )
            Spacer(modifier = Modifier.padding(4.dp))

            SosText(
                text = statusText,
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * The layout stacks the store line, the visitor, the date and time, the operation type, and the
 * form status. Tapping a completed form passes the whole plan to onVisitationClick, not just its
 * id.
 */
@Composable
private fun VisitSummaryModal(
    visitationPlan: VisitationPlan,
    onVisitationClick: (schedule: VisitationPlan) -> Unit,
) {
    SosModalBase {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.padding(16.dp))

            SosText(
                text = visitationPlan.store.let {
                    "${it.storeCode} - ${it.name} ${it.regionCode}"
                },
                style = MaterialTheme.typography.subtitle1
            )

            Spacer(modifier = Modifier.padding(4.dp))

            SosText(
                text = stringResource(
                    R.string.visitation_plan_visitor,
                    visitationPlan.visitor
                ),
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.subtitle2
            )

            Spacer(modifier = Modifier.padding(4.dp))

            val readableDateFormat =
                SimpleDateFormat(
                    "dd MMMM EEEE",
                    Locale.forLanguageTag("TR")
                )
            val defaultDateFormat =
                SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale.forLanguageTag("TR")
                )
            // Like the day headers, this expects visitationPlan.date in dd.MM.yyyy form and turns
            // it into the Turkish day, month and weekday text.
            val date = readableDateFormat.format(defaultDateFormat.parse(visitationPlan.date)!!)

            SosText(
                text = "$date \u2022 ${visitationPlan.startTime} - ${visitationPlan.endTime}",
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.subtitle2
            )

            Spacer(modifier = Modifier.padding(16.dp))

            OperationTypeRowItem(visitationPlan.visitPlanType)

            SosDivider(modifier = Modifier.padding(start = 60.dp))

            FormStatusRowItem(
                form = visitationPlan.form,
                formStatus = visitationPlan.formStatus,
                onFormClick = { onVisitationClick(visitationPlan) }
            )

            Spacer(modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * A badge appears only when badgeNumber is non-null and greater than zero, so a month with a null
 * or zero count shows just its title. Both the text color and the badge color switch on selected.
 */
@Composable
fun TabTextWithBadge(
    title: String,
    badgeNumber: Int?,
    selected: Boolean
) {
    Row {
        val tabTextColor =
            if (selected) MaterialTheme.colors.onSurface else MaterialTheme.colors.secondaryVariant
        SosText(
            text = title,
            color = tabTextColor
        )
        badgeNumber?.let {
            if (it > 0) {
                Spacer(modifier = Modifier.padding(4.dp))
                val badgeColor =
                    if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.secondaryVariant
                Badge(backgroundColor = badgeColor) {
                    SosText(
                        text = it.toString(),
                        color = Color.White,
                        style = MaterialTheme.typography.overline
                    )
                }
            }
        }
    }
}

/**
 * Uses the shared empty-screen body with its action button hidden.
 */
@Composable
private fun EmptyVisitation(
) {
    SosEmptyScreenBody(
        imageRes = R.drawable.visitation,
        title = stringResource(R.string.no_visitation_plan_title),
        descText = stringResource(R.string.no_visitation_plan_message),
        isVisibleButton = false
    )
}

// MARK: Preview
@Preview
@Composable
private fun PreviewVisitationCalendarScreen() {
    // The view model comes from Koin's global container, so this preview only renders when Koin
    // has been started with a definition for VisitationCalendarViewModel.
    A101SOSTheme {
        VisitationCalendarScreen(
            viewModel = getKoin().get(),
            navigateToBack = {},
            navigateToDetail = {},
            navigateToCreateVisitation = {},
            unauthorized = {},
            forbidden = {}
        )
    }
}
