/*
 * Composable body of the work order detail screen: a loading bar, then a header with a back
 * button, the order title and its formatted end date, then a tab row above a horizontal pager. The
 * header text and loading flag come from the shared view state each time the content recomposes.
 * The same pagerState goes to the tab indicator, the tabs and the pager, and the tabs also get the
 * scope, so tab selection and the visible page stay tied to one state object. Each page is drawn
 * by WorkOrderPagerContent.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.a101.sys.R
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.TimeUtil
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import j2.s_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

class WorkOrderDetailContent(
    private val viewStateDelegate: State<WorkOrderDetailViewState>,
    private val pages : List<String>,
    private val pagerState: PagerState,
    private val parentNavController: NavHostController,
    private val viewModel: WorkOrderDetailViewModel,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) :
    Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // The loading bar is placed as a sibling before the column rather than inside it, and only
        // the view state's isLoading flag controls it.
        SosLoadingBar(isLoading = viewState(viewStateDelegate).isLoading)
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.lightBackground())
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_work_order_back,
                        ),
                        contentDescription = "Back Icon",
                        modifier = Modifier
                            .clickable {
                                // Navigation goes up on the parent controller, not the nested one,
                                // so the whole detail destination is left. The selected order is
                                // cleared after navigating, so the view model no longer holds the
                                // order this screen showed.
                                parentNavController.navigateUp()
                                viewModel.clearSelectedOrder()
                            },
                    )
                    Column(
                        modifier = Modifier
                    ) {
                        // The title is taken straight from the view state, with no fallback text.
                        SosText(
                            text = viewState(viewStateDelegate).title,
                            modifier = Modifier
                                .padding(top = 7.dp),
                            color = MaterialTheme.colors.boldText,
                            style = MaterialTheme.typography.subtitle1
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // If workOrderDetail or its endDate is null, the text after the label is
                        // left empty.
                        SosText(
                            text = "${stringResource(id = R.string.end_date)} ${
                                viewState(viewStateDelegate).workOrderDetail?.endDate?.let {
                                    TimeUtil.formatIS8601toDayMonthYear(
                                        it
                                    )
                                } ?: ""
                            }",
                            color = MaterialTheme.colors.fontGray,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
            // The indicator and the tabs read the same pagerState that the pager below uses. The
            // tabs also get the page titles and the coroutine scope.
            TabRow(
                selectedTabIndex = 0,
                modifier = Modifier.background(s_2.j),
                backgroundColor = s_2.f,
                indicator = PagerIndicatorContent(pagerState),
                tabs = PagerTabsContent(pages, pagerState, scope)
            )
            // The page count follows pages.size, so there is one page per title.
            // WorkOrderPagerContent draws only indexes 0 and 1, so any third or later title would
            // open an empty page.
            HorizontalPager(
                count = pages.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                // Pages are switched only through the tabs
                userScrollEnabled = false,
                content = WorkOrderPagerContent(viewStateDelegate, viewModel, navController)
            )
        }
    }
}
