/*
 * Registers the add-work-order screen and four bottom-sheet destinations on a navigation graph,
 * each under its own route string. Every destination is built from the same view model, view state
 * and nav controller. This lets choices made in a sheet go back through view-model callbacks and
 * show up in the main content. The person-picker sheet reads its checked ids, select-all flag and
 * search text from the current view state each time it composes. The message sheet shows only
 * while the view model holds message data. Confirming it closes the sheet and can then go on to
 * the work-order destination.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.foundation.ScrollState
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
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.component.SelectPeopleModalPagedType
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosSelectPeopleModalPaged
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun NavGraphBuilder.addWorkOrderScreen(
    scaffoldState: ScaffoldState,
    viewModel: AddWorkOrderViewModel,
    navController: NavHostController,
    scrollState: ScrollState,
    focusRequester: FocusRequester,
    viewState: State<AddWorkOrderViewState>,
    navigateToBack: () -> Unit,
    keyboard: SoftwareKeyboardController?,
    focusManager: FocusManager,
    navigateToCameraScreen: () -> Unit,
    rolePersonPagedList: LazyPagingItems<SorumluKisi>,
    scope: CoroutineScope,
    navigateToWorkOrder: () -> Unit
) {
    // This route holds the main form. The sheet routes below are separate destinations shown over
    // it.
    composable("add_work_order") {
        AddWorkOrderContent(
            scaffoldState = scaffoldState,
            viewModel = viewModel,
            navController = navController,
            scrollState = scrollState,
            focusRequester = focusRequester,
            viewState = viewState,
            navigateToBack = navigateToBack,
            keyboard = keyboard,
            focusManager = focusManager
        )
    }
    bottomSheet("PhotoModal") {
        AddWorkOrderPhotoModal(
            navController = navController,
            navigateToCameraScreen = navigateToCameraScreen
        )
    }
    bottomSheet("SelectableModal") {
        AddWorkOrderSelectableModal(
            viewModel = viewModel,
            navController = navController
        )
    }
    // The picker's rows come from the paged list passed in. Toggling, searching, saving and
    // clearing all go straight to view-model methods.
    bottomSheet("SelectablePersonModal") {
        val allSelected = viewState.value.isAllSelected

        // The ids are turned into a set so the picker can check membership quickly. For example,
        // checked people with ids 4, 7 and 4 become the set {4, 7}.
        val respPeopleCheckedIds = viewState.value.sorumluKisiCheckedIds.map { it.id }.toSet()

        val rolePersonSearchText = viewState.value.rolePersonSearchText

        // The save and clear callbacks are passed by position, as the second and third arguments.
        // Their order has to match the picker's parameter list.
        SosSelectPeopleModalPaged(
            modifier = Modifier,
            viewModel::rolePersonOnSaveClick,
            viewModel::rolePersonOnClearClick,
            savedRolePeopleIds = respPeopleCheckedIds,
            isAllSelected = allSelected,
            onRespManagerChecked = viewModel::onToggleKisi,
            secondManagerPagedState = rolePersonPagedList,
            searchText = rolePersonSearchText,
            onSearchQueryChange = viewModel::onSearchQueryChange,
            itemClick = viewModel::rolePersonOnSelectAllClick,
            selectPeopleModalPagedType = SelectPeopleModalPagedType.WORK_ORDER_CREATE
        )
    }
    bottomSheet("ShowMessageModal") {
        // With no message data, the lambda returns early and the sheet destination draws nothing.
        val showMessageData = viewModel.showMessageData ?: return@bottomSheet
        AddWorkOrderModalType.ShowMessageModal(
            title = "Başarıyla kaydedildi.",
            desc = "İş emri başarıyla kaydedildi.",
            errorMessage = null,
            navigateToScreen = true,
            icon = R.drawable.ic_rectangle_check
        )
        // The error message takes the place of the description when it is present. So a failed
        // save shows its error, and a successful one shows the normal text.
        SosModalBottomSheet(
            title = showMessageData.title,
            desc = showMessageData.errorMessage ?: showMessageData.desc,
            buttonText = stringResource(id = R.string.alrighty),
            icon = showMessageData.icon,
            itemClick = {
                scope.launch {
                    // The sheet is popped first, so that when the flag is set the work-order
                    // destination is opened after the sheet has been removed.
                    navController.popBackStack()
                    if (showMessageData.navigateToScreen) {
                        navigateToWorkOrder()
                    }
                }
            }
        )
    }
}
