/*
 * Renders each page of the detail pager from the current view state. On the first page, appointed
 * work orders get their detailed view with a callback that opens another detail screen, and other
 * section types get a placeholder text. The second page shows the work order built from the
 * state's page data.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun rememberWorkOrderDetailPagerPage(viewModel: WorkOrderDetailViewModel, viewStateDelegate: State<WorkOrderDetailViewState>) = remember(viewModel, viewStateDelegate) { WorkOrderDetailPagerPage(viewModel, viewStateDelegate) }

@Stable
private class WorkOrderDetailPagerPage(private val viewModel: WorkOrderDetailViewModel, viewStateDelegate: State<WorkOrderDetailViewState>) : @Composable PagerScope.(Int) -> Unit {
    /**
     * Reading through the State delegate during composition makes the page content recompose when
     * the view state changes, while the remembered instance stays the same.
     */
    private val viewState by viewStateDelegate

    @Composable
    override fun PagerScope.invoke(page: Int) {
        // Page 0 shows the section-specific details, page 1 the work order itself
        when (page) {
            0 -> {
                when (viewState.sectionType) {
                    WorkOrderSectionType.APPOINTEDS -> BenimAtadigimIsEmirlerininDetayi(
                        viewState,
                        viewModel.workOrderType,
                        viewModel::navigateToDetailScreen
                    )

                    else -> Text("Bana atanan isin detaylari")
                }
            }

            // Any page index other than 0 and 1 falls through the when and draws nothing.
            1 -> WorkOrderDetail(
                viewState.pageData
            )
        }
    }
}
