/*
 * Registers the add work order flow's destinations on a NavGraphBuilder: one full-screen route and
 * four bottom sheet routes. The constructor gathers the screen's shared objects once, and each
 * destination's content reads from them, mostly the view model, the navigation controller and the
 * viewStateDelegate state. Routes are plain strings, so any navigation to them must use exactly
 * these names.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.component.SelectPeopleModalPagedType
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosSelectPeopleModalPaged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems

/**
 * The opt-in lets this class use the experimental accompanist bottomSheet destination and
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
internal class AddWorkOrderNavGraph(
    private val scaffoldState: ScaffoldState,
    private val viewModel: AddWorkOrderViewModel,
    private val navController: NavHostController,
    private val scrollState: ScrollState,
    private val focusRequester: FocusRequester,
    private val viewStateDelegate: State<AddWorkOrderViewState>,
    private val navigateToBack: () -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val navigateToCameraScreen: () -> Unit,
    private val rolePersonLazyPagingItems: LazyPagingItems<SorumluKisi>,
    private val scope: CoroutineScope,
    private val navigateToWorkOrder: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The full-screen route hands the scaffold, view model, navigation, scroll, focus and
        // keyboard objects to AddWorkOrderContent.
        navGraphBuilder.composable(
            route = "add_work_order",
            content = { AddWorkOrderContent(
                scaffoldState,
                viewModel,
                navController,
                scrollState,
                focusRequester,
                viewStateDelegate,
                navigateToBack,
                keyboard,
                focusManager
            ) }
        )

        // This sheet needs only navigation: the navController and the camera callback go to
        // PhotoModalContent.
        navGraphBuilder.bottomSheet(
            route = "PhotoModal",
            content = { PhotoModalContent(navController, navigateToCameraScreen) }
        )

        // This sheet gets only the view model and the navController.
        navGraphBuilder.bottomSheet(
            route = "SelectableModal",
            content = { SelectableModalContent(viewModel, navController) }
        )

        // The person sheet reads viewStateDelegate.value while composing, so checked people,
        // select-all and search text follow the current view state; checked people are reduced to
        // a set of their ids. Selection, search and select-all events go straight to the view
        // model, and the list comes from the paged role person items.
        navGraphBuilder.bottomSheet( route = "SelectablePersonModal", content = {

            SosSelectPeopleModalPaged(
                modifier = Modifier,
                onConfirm = rolePersonOnConfirm(viewModel),
                onDismiss = rolePersonOnDismiss(viewModel),
                checkedIds = viewStateDelegate.value.sorumluKisiCheckedIds
                    .map { it.id }
                    .toSet(),
                isAllSelected = viewStateDelegate.value.isAllSelected,
                onItemClicked = rolePersonOnItemClick(viewModel),
                items = rolePersonLazyPagingItems,
                searchText = viewStateDelegate.value.rolePersonSearchText,
                onSearchValueChange = viewModel::onSearchQueryChange,
                onSelectAllClicked = viewModel::rolePersonOnSelectAllClick,
                type = SelectPeopleModalPagedType.WORK_ORDER_CREATE
            )
        } )

        // This sheet is driven by viewModel.showMessageData, not by the view state; when that
        // value is null the sheet returns early and draws nothing, so it must be set before
        // navigating to this route.
        navGraphBuilder.bottomSheet( route = "ShowMessageModal", content = {
                val data = viewModel.showMessageData ?: return@bottomSheet
                val dataPrepared = AddWorkOrderModalType.ShowMessageModal(
                    "Ba\u015far\u0131yla kaydedildi.",
                    "\u0130\u015f emri ba\u015far\u0131yla kaydedildi.",
                    null,
                    true,
                    R.drawable.ic_rectangle_check
                )
                with(dataPrepared) {
                    // Title and icon come from data; the description is errorMessage when that is
                    // non-null and desc otherwise, so an errorMessage of "x" is shown even if desc
                    // is also set.
                    SosModalBottomSheet(
                        title = data.title,
                        desc = if (data.errorMessage == null) data.desc else data.errorMessage,
                        buttonText = stringResource(id = R.string.alrighty),
                        drawable = data.icon,
                        onButtonClicked = {
                            scope.launch {
                                    // Popping first closes this sheet before any further
                                    // navigation.
                                    navController.popBackStack()
                                    // Only when navigateToScreen is true does the flow go on to
                                    // the work order screen; otherwise the user stays on the
                                    // destination below the sheet.
                                    if (data.navigateToScreen)
                                    navigateToWorkOrder()
                            }
                        }
                    )
                }
        } )

    }
}
