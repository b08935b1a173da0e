/*
 * Builds the wastage register screen. WastageRegisterScreen reads the view model's uiState and
 * one-time uiEvent stream, and it owns a single bottom sheet whose body is chosen by
 * viewState.modalState. Content is stateless: it only reads the state it is given and reports
 * input through callbacks. Those callbacks are small objects built from the view model, the
 * navigation functions and the focus manager. The data goes one way: input reaches the view model,
 * the view model publishes a new uiState, and recomposition redraws the fields, buttons and sheet.
 */
package com.a101.sys.features.screen.wastage.register

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosSelectPictureAndTakePhotoContainer
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.wastage.widget.WastageProductItem
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

/**
 * Wastage entry: product code (typed or scanned), amount, reason, description and photos. Added
 * products go to the send-approval list through [sendApproval].
 */
@Composable
fun WastageRegisterScreen(
    viewModel: WastageRegisterViewModel,
    reloadDataAfterCamera: String?,
    openCameraScreen: () -> Unit,
    openScannerScreen: () -> Unit,
    sendApproval: (WastageRegisterViewModel) -> Unit,
    goToWastageScreen: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    // Every new uiState value recomposes the screen, and the sheet content is chosen again from
    // its modalState.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // This scope is tied to the composition and is cancelled when the screen leaves it. It is
    // handed to the event collector and the reason-select callback so they can drive modalState.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // skipHalfExpanded makes the sheet open straight to full height, not to a half-expanded stop.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // convertContentToFile needs the context.
    val context = LocalContext.current
    // The camera screen hands the photo's uri string back; its file is added once per returned value. The route
    // clears the value after reading it, so the key is Unit: a null on recomposition does not cancel the copy.
    LaunchedEffect(Unit) {
        // A null value passes null to addSelectedGalleryImage. Otherwise the file name is the last
        // path segment of the string, taken from File(it).name.
        viewModel.addSelectedGalleryImage(reloadDataAfterCamera?.let { convertContentToFile(context, Uri.parse(it), File(it).name) })
    }

    // This effect restarts only when the uiEvent object changes. The viewState handed to the
    // collector is the snapshot at launch, so later states do not reach it.
    LaunchedEffect(viewModel.uiEvent) {
        // The collector is built and then invoked with the effect's CoroutineScope as its
        // argument.
        WastageRegisterUiEventCollector(
            viewModel, scope, goToWastageScreen, onForbiddenAccess, onUnauthorizedAccess,
            viewState, sendApproval, modalState
        )(this)
    }

    // remember keeps one instance while viewModel is unchanged. A later goToWastageScreen passed
    // in is therefore not picked up by this instance.
    val onShowDialogNavigateToBack = remember(viewModel) { WastageRegisterScreenBackPressLambda(viewModel, goToWastageScreen) }
    // The system back button and the top bar icon share this instance, so both go through the same
    // back handling.
    BackHandler(onBack = onShowDialogNavigateToBack)

    // One sheet serves every modal state. Its body switches on viewState.modalState, and any state
    // not listed renders an empty SosText.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.modalState) {
                WastageRegisterModalState.SELECT_RESPONSIBLE_TITLE -> {
                    // Null reasons show an empty list. The select callback gets the scope and
                    // modalState so it can act on the sheet.
                    SelectWastageReasonModal(
                        list = viewState.reasons ?: emptyList(),
                        onClick = WastageRegisterScreenReasonSelectLambda(viewModel, scope, modalState)
                    )
                }

                WastageRegisterModalState.SAVE_FAILED -> {
                    // The title and message fall back to the generic error strings independently,
                    // so an error with only a title still shows the default message.
                    SosModalBottomSheet(
                        title = viewState.errorMessage?.title ?: stringResource(id = R.string.error_message_text_title),
                        message = viewState.errorMessage?.message ?: stringResource(id = R.string.error_message_text),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = WastageRegisterScreenClearErrorForwardLambda(WastageRegisterScreenClearErrorLambda(viewModel))
                    )
                }

                WastageRegisterModalState.NAVIGATE_TO_BACK_DIALOG -> {
                    // This dialog has no message, and its button calls goToWastageScreen.
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.wastage_register_navigate_to_list),
                        message = null,
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = WastageRegisterScreenNavigateBackLambda(goToWastageScreen)
                    )
                }

                else -> SosText(text = "")
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The top bar's navigation icon reuses onShowDialogNavigateToBack.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(id = R.string.wastage_register_header),
                    centerTitle = false,
                    navigationIcon = { WastageRegisterScreenNavigationIconLambda(onShowDialogNavigateToBack)() },
                    elevation = 0.dp
                )
            }
        ) {
            // Each callback is a new wrapper object built on every recomposition. The amount
            // callback is the change callback passed through
            // WastageRegisterScreenProductAmountLimitLambda.
            Content(
                viewState = viewState,
                onProductCodeChange = WastageRegisterScreenProductCodeChangeForwardLambda(WastageRegisterScreenProductCodeChangeLambda(viewModel)),
                onProductAmountChange = WastageRegisterScreenProductAmountLimitLambda(WastageRegisterScreenProductAmountChangeLambda(viewModel)),
                onWastageReasonsClick = WastageRegisterScreenReasonsClickForwardLambda(WastageRegisterScreenReasonsClickLambda(viewModel)),
                onChangeDescription = WastageRegisterScreenDescriptionChangeForwardLambda(WastageRegisterScreenDescriptionChangeLambda(viewModel)),
                navigateToCameraScreen = WastageRegisterScreenCameraForwardLambda(openCameraScreen),
                onClearPhoto = WastageRegisterScreenClearPhotoForwardLambda(WastageRegisterScreenClearPhotoLambda(viewModel)),
                navigateBarcodeScreen = WastageRegisterScreenBarcodeForwardLambda(ContentNavigateBarcodeAction(openScannerScreen)),
                onHideKeyboard = WastageRegisterScreenClearFocusLambda(focusManager),
                onAddProductReadyWastageList = WastageRegisterScreenAddProductForwardLambda(WastageRegisterScreenAddProductLambda(viewModel)),
                navigateToProductWastage = WastageRegisterScreenProductWastageForwardLambda(WastageRegisterScreenProductWastageLambda(viewModel)),
            )
        }
    }
}

/**
 * Holds no state: every value comes from viewState, and every action goes out through a parameter.
 */
@Composable
private fun Content(
    viewState: WastageRegisterViewState,
    onProductCodeChange: (String) -> Unit,
    onProductAmountChange: (String) -> Unit,
    onWastageReasonsClick: () -> Unit,
    onChangeDescription: (String) -> Unit,
    navigateToCameraScreen: () -> Unit,
    onClearPhoto: (Int) -> Unit,
    navigateBarcodeScreen: () -> Unit,
    onHideKeyboard: () -> Unit,
    onAddProductReadyWastageList: () -> Unit,
    navigateToProductWastage: () -> Unit,
) {
    // The loading bar and the form are both emitted into the scaffold body, and the bar shows
    // while isLoading is true.
    SosLoadingBar(isDisplayed = viewState.isLoading)
    // A tap that no child consumes hides the keyboard. pointerInput(Unit) is not restarted, so the
    // detector keeps the first onHideKeyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) { detectTapGestures(onTap = ContentHideKeyboardAction(onHideKeyboard)) }
    ) {
        // A null productCode shows as empty text. The trailing camera icon opens the scanner, and
        // the field turns to its error style while isInvalidCode is true.
        SosInputWithTitleField(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = stringResource(id = R.string.wastage_register_read_product),
            value = viewState.productCode ?: "",
            onValueChange = onProductCodeChange,
            isError = viewState.isInvalidCode,
            trailingIcon = { IconButton(onClick = navigateBarcodeScreen, content = cameraIconLambda) }
        )
        // The invalid-code message animates in and out with the same flag that marks the field as
        // an error.
        AnimatedVisibility(visible = viewState.isInvalidCode, content = invalidCodeLambda)

        // The product found for the code; its amount is edited here before adding.
        viewState.prepareWastageItem.productDetail?.let { productDetail ->
            WastageProductItem(
                value = viewState.amount ?: productDetail.amount,
                onValueChange = ContentProductAmountChangeAction(onProductAmountChange),
                productData = productDetail,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                rememberFocusRequester = null
            )
        }

        // A null selectedReason shows empty text. Tapping the field calls onWastageReasonsClick
        // and does not pick a reason itself.
        SosDropDown(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = stringResource(id = R.string.wastage_register_reason),
            selectedText = viewState.selectedReason?.text ?: "",
            menuOnClick = onWastageReasonsClick
        )

        // singleLine = false lets the description grow over several lines.
        SosInputWithTitleField(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            title = "Açıklama",
            value = viewState.description ?: "",
            onValueChange = onChangeDescription,
            singleLine = false
        )

        // The photo list is read from prepareWastageItem, so it belongs to the item being
        // prepared, not to the items already added.
        SosSelectPictureAndTakePhotoContainer(
            modifier = Modifier.padding(top = 16.dp),
            imageList = viewState.prepareWastageItem.imageList,
            addPhotoOnClick = navigateToCameraScreen,
            onPhotoDetailClick = ContentNoOpIntAction,
            onClearPhoto = onClearPhoto
        )

        // Both buttons have weight 1f, so they split the row equally. The first has 16.dp on each
        // side and the second only at its end, which leaves one 16.dp gap between them.
        Row(modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)) {
            // isButtonEnabled() on the view state decides whether the current item can be added.
            SosButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.wastage_register_add_wastage_button),
                enabled = viewState.isButtonEnabled(),
                onClick = onAddProductReadyWastageList
            )
            // This button is enabled only when readyToWastageItemList is non-null and holds at
            // least one item.
            SosButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                text = stringResource(id = R.string.wastage_register_navigate_to_list),
                enabled = viewState.readyToWastageItemList.isNullOrEmpty().not(),
                onClick = navigateToProductWastage
            )
        }
    }
}

@Composable
private fun SelectWastageReasonModal(
    list: List<WastageReasonsState>,
    onClick: (WastageReasonsState) -> Unit
) {
    SosModalBase {
        // SelectWastageReasonModalContent supplies the list items, and the list is padded 16.dp at
        // the top and bottom.
        LazyColumn(
            contentPadding = PaddingValues(vertical = 16.dp),
            content = SelectWastageReasonModalContent(list, onClick)
        )
    }
}

@Composable
internal fun TitleRowItem(
    item: WastageReasonsState,
    onClick: (WastageReasonsState) -> Unit,
) {
    // clickable comes before padding, so the 16.dp by 8.dp padding is inside the click area and
    // the tap passes the whole item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The reason text is centred across the full row width.
        SosText(
            modifier = Modifier.fillMaxWidth(),
            text = item.text,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
