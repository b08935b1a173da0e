/*
 * Renders the inventory planning screen: a scrolling list of store cards whose action buttons
 * depend on each store's button type, plus result dialogs. The public entry gets the Hilt view
 * model, collects its state and hands it to the private overload, which wraps Content in a modal
 * bottom sheet and a scaffold. User actions travel upward as InventoryPlanViewEvent values through
 * onTriggerEvent. The view model's uiEvent flow is collected in two places, once for navigation
 * and once to show or hide the sheet. What the sheet and the DEACTIVE overlay display comes from
 * viewState.modalState and modalMessage.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.inventory.InventoryDatesResponse
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateful entry used by navigation. navigate is only reached through the uiEvent navigation
 * collector, while navigateBack is also given to the overload for system back handling.
 */
@Composable
fun InventoryPlanScreen(
    navigate: (String) -> Unit,
    navigateBack: () -> Unit,
) {
    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so the same instance
    // and its state survive recomposition and configuration changes.
    val viewModel = hiltViewModel<InventoryPlanViewModel>()
    // Each new uiState emission recomposes this function and pushes the fresh state down to the
    // overload and the loading bar.
    val state by viewModel.uiState.collectAsState()

    InventoryPlanScreen(
        viewState = state,
        viewModel = viewModel,
        navigateBack = navigateBack,
        onTriggerEvent = { viewModel.onTriggerEvent(it) },
    )

    SosLoadingBar(isDisplayed = state.isLoading)

    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. If the screen leaves composition within the 500 ms delay, the coroutine is
    // cancelled and getStoreData is never called.
    LaunchedEffect(Unit) {
        delay(500)
        viewModel.getStoreData()
    }

    // Collection restarts only if the uiEvent flow instance changes, and it lasts as long as this
    // composable stays in composition.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect(InventoryPlanNavigationCollector(navigateBack, navigate))
    }
}


/**
 * Owns the UI-only state (scaffold, coroutine scope, sheet state). All screen data comes in
 * through viewState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InventoryPlanScreen(
    viewState: InventoryPlanViewState,
    viewModel: InventoryPlanViewModel,
    navigateBack: () -> Unit,
    onTriggerEvent: (InventoryPlanViewEvent) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // Starts hidden. It is shown by the dialog collector and hidden by that collector or by the
    // sheet's OK buttons.
    val modalState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Intercepts system back. While the DEACTIVE overlay is up, back dismisses it through the view
    // model. In every other state, including a visible SUCCESS or ERROR sheet, back calls
    // navigateBack directly without sending an event.
    BackHandler {
        if (viewState.modalState == InventoryApproveEditEnums.DEACTIVE) {
            viewModel.onTriggerEvent(InventoryPlanViewEvent.DismissDialog)
        } else {
            navigateBack()
        }
    }

    // Opens the bottom sheet on OpenDialog and hides it on DismissDialog. DEACTIVE is drawn as an
    // overlay inside Content instead.
    LaunchedEffect(viewModel.uiEvent){
        // show() and hide() suspend until their animation ends, so the collector launches them
        // separately and stays free to take the next event meanwhile.
        viewModel.uiEvent.collect(InventoryPlanDialogCollector(scope, modalState))
    }

    // The sheet body is chosen from modalState. Any state other than SUCCESS or ERROR leaves the
    // sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.modalState) {
                // OK only animates the sheet closed. No event is sent, so modalState and
                // modalMessage in the view state stay as they were.
                InventoryApproveEditEnums.SUCCESS -> {
                    SosModalBottomSheet(
                        message = viewState.modalMessage,
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_return_ok,
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                        }
                    )
                }

                // Same layout as SUCCESS except for the error icon. It is likewise closed locally
                // through scope.launch, because hide() suspends.
                InventoryApproveEditEnums.ERROR -> {
                    SosModalBottomSheet(
                        message = viewState.modalMessage,
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                        }
                    )
                }

                else -> Unit
            }
        },
        sheetState = modalState,
    ) {
        // The top bar back arrow sends NavigateBack through onTriggerEvent and never calls
        // navigateBack itself, unlike the system back handler above.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopBar(
                    onBackClick = { onTriggerEvent(InventoryPlanViewEvent.NavigateBack) },
                )
            },
            content = {
                Content(
                    viewState = viewState,
                    onTriggerEvent = onTriggerEvent,
                )
            },
        )
    }
}

/**
 * Lays out the store cards and, in the DEACTIVE state, a dismissable overlay drawn inside the
 * screen instead of in the bottom sheet.
 */
@Composable
fun Content(
    viewState: InventoryPlanViewState,
    onTriggerEvent: (InventoryPlanViewEvent) -> Unit,
){
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A null data list renders as an empty list with no cards. Each element goes to
            // PlanItem as is, and PlanItem accepts a nullable payload.
            items(viewState.data ?: emptyList()) { item ->
                PlanItem(payload = item, onTriggerEvent)
            }
        }
        // The overlay is the later child of the same Box, so it draws above the list and its
        // clickable takes taps that would otherwise reach the cards underneath.
        if (viewState.modalState == InventoryApproveEditEnums.DEACTIVE) {
            // Remembered with onTriggerEvent as the key, so the scrim and the button share one
            // lambda instance across recompositions until the callback changes.
            val onClick = remember(onTriggerEvent) {
                {
                    onTriggerEvent(InventoryPlanViewEvent.DismissDialog)
                }
            }
            // The tinted scrim fills the whole Box, and tapping anywhere on it dismisses.
            // BottomCenter pins the card to the bottom edge like a sheet.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SosColors.transparent20)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.BottomCenter,
            ) {
                SosModalBottomSheet(
                    message = viewState.modalMessage,
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_return_ok,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * One bulleted row for a single category taken from a comma-separated description.
 */
@Composable
private fun PlanCategoryItem(data: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "• ",
            color = Color.Gray,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.padding(1.dp))
        // trimStart removes the space left after a comma by split. For example, "A, B" splits into
        // "A" and " B", which is shown as "B".
        SosText(
            text = data.trimStart(),
            color = SosColors.secondaryGray,
            style = SosTypography.normal12,
        )
    }
}

/**
 * A bordered card with the store header, then either the last inventory details or an empty state,
 * then action buttons chosen by buttonType.
 */
@Composable
fun PlanItem(
    payload: InventoryDatesResponse.Payload?,
    onTriggerEvent: (InventoryPlanViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SosColors.lightGray,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(20.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(SosColors.regularGray, RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 8.dp),
        ) {
            Image(painter = painterResource(R.drawable.ic_white_store), contentDescription = "")
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            Column {
                // A null payload or a null field renders as an empty string, so the header is
                // still laid out.
                SosText(
                    text = payload?.storeCode.orEmpty(),
                    style = SosTypography.medium14.copy(fontSize = 18.sp)
                )

                SosText(
                    text = payload?.storeName.orEmpty(),
                    color = SosColors.secondaryGray,
                    style = SosTypography.normal14
                )
            }
        }

        Spacer(modifier = Modifier.height(30.dp))

        // Details need a non-null payload with a non-empty conditonNo. If
        // inventoryGroupDescription is null in that case, the let is skipped and neither the
        // details nor the empty state are drawn.
        if (payload != null && !payload.conditonNo.isNullOrEmpty()) {
            payload.inventoryGroupDescription?.let { description ->
                SosText(text = "Son Envanter Kategorileri", color = SosColors.pureBlue, style = SosTypography.medium14)

                Spacer(modifier = Modifier.height(10.dp))
                // Every comma starts a new bullet. "A, B,C" gives three rows, and an empty
                // description gives one bullet with empty text.
                description.split(",").forEach { category ->
                    PlanCategoryItem(data = category)
                }
                Spacer(modifier = Modifier.height(30.dp))
                SosText(
                    text = "Son Envanter Tarihi: ${payload.plannedInventoryDate}",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                    style = SosTypography.normal12.copy(fontStyle = FontStyle.Italic)
                )
            }
        } else {
            // Empty state, used when the payload is null or conditonNo is null or empty.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_inventory_empty),
                    contentDescription = ""
                )

                SosText(
                    text = "Envanter Yok",
                    modifier = Modifier.padding(top = 8.dp),
                    style = SosTypography.medium14.copy(fontSize = 16.sp)
                )

                SosText(
                    text = "Bu mağazaya henüz envanter yapılmamıştır.",
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = SosTypography.normal12
                )
            }
        }

        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        // A null payload makes buttonType null, which falls to the else branch, as does any value
        // other than 1, 2 or 3.
        when(payload?.buttonType){
            1 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ){
                    // clickable comes after padding, so only the text area inside the 18 by 10 dp
                    // padding responds to taps. The coloured padding around it does not.
                    SosText(
                        text = "Tarih Planla",
                        modifier = Modifier
                            .background(SosColors.pureBlue, RoundedCornerShape(6.dp))
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                            .clickable {
                                onTriggerEvent(
                                    InventoryPlanViewEvent.Navigate(
                                        payload
                                    )
                                )
                            },
                        color = SosColors.white,
                        textAlign = TextAlign.End,
                        style = SosTypography.medium12,
                    )
                }
            }
            2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ){
                    // Here clickable comes before padding, so the whole coloured chip, padding
                    // included, responds to taps. The cancel button below is built the same way.
                    SosText(
                        text = "Tarih Değiştir",
                        modifier = Modifier
                            .background(SosColors.headerRowYellow, RoundedCornerShape(6.dp))
                            .clickable {
                                onTriggerEvent(
                                    InventoryPlanViewEvent.NavigateUpdate(
                                        payload
                                    )
                                )
                            }
                            .padding(horizontal = 18.dp, vertical = 10.dp),
                        color = SosColors.white,
                        textAlign = TextAlign.End,
                        style = SosTypography.medium12,
                    )
                    // Keeps a 4 dp gap so the two end-aligned buttons sit side by side without
                    // touching.
                    Spacer(modifier = Modifier.padding(horizontal = 4.dp))

                    SosText(
                        text = "İptal Et",
                        modifier = Modifier
                            .background(SosColors.tartOrange, RoundedCornerShape(6.dp))
                            .clickable {
                                onTriggerEvent(
                                    InventoryPlanViewEvent.Delete(
                                        payload
                                    )
                                )
                            }
                            .padding(horizontal = 18.dp, vertical = 10.dp),
                        color = SosColors.white,
                        textAlign = TextAlign.End,
                        style = SosTypography.medium12,
                    )
                }
            }
            3 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ){
                    // Outlined informational button. As in case 1, the tap area is only the text
                    // inside the padding.
                    SosText(
                        text = "Bilgilendirme",
                        modifier = Modifier
                            .border(1.dp, SosColors.pureBlue, RoundedCornerShape(6.dp))
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                            .clickable {
                                // payload is passed as is. This branch is reached only when
                                // payload?.buttonType is 3, which requires a non-null payload.
                                onTriggerEvent(InventoryPlanViewEvent.ShowBottomSheet(data = payload))
                            },
                        color = SosColors.pureBlue,
                        textAlign = TextAlign.End,
                        style = SosTypography.medium12,
                    )
                }
            }
            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ){
                    // Fallback for unplanned or unknown button types. It is outlined in red and
                    // tappable only inside its padding.
                    SosText(
                        text = "Envanter Yapılamaz",
                        modifier = Modifier
                            .border(1.dp, SosColors.red, RoundedCornerShape(6.dp))
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                            .clickable {
                                // The let skips the event when payload is null, so the button is
                                // drawn but tapping it does nothing.
                                payload?.let {
                                    onTriggerEvent(InventoryPlanViewEvent.ShowBottomSheet(data = it))
                                }
                            },
                        color = SosColors.red,
                        textAlign = TextAlign.End,
                        style = SosTypography.medium12,
                    )
                }
            }
        }

    }
}
