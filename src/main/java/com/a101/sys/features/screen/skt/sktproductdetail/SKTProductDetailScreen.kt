/*
 * Shows one store product's details, lets the user edit its expiry date and amount, and sends
 * those edits through a Hilt view model. The public composable connects to the view model. It
 * loads the product by id and the user by store code and name. It collects one-shot view events
 * for navigation and the date picker, and it draws a success or error dialog from the modal state.
 * The private overload and Content render only from the view state and send user actions back as
 * SKTProductDetailViewEvent values through onTriggerEvent. A barcode bitmap is built with ZXing
 * from the product's barcode and remembered per barcode value.
 */
package com.a101.sys.features.screen.skt.sktproductdetail

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.skt.sktproductdetail.components.SKTTextField
import com.a101.sys.utils.Utility
import com.a101.sys.utils.extensions.orZero
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.util.Calendar

/**
 * Entry point that takes the product id and store details from the caller. Navigation is handed to
 * the given lambdas when the view model emits Navigate or NavigateBack events.
 */
@Composable
fun SKTProductDetailScreen(
    id: String,
    storeCode: String,
    storeName: String,
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {
    // hiltViewModel takes the view model from the nearest ViewModelStoreOwner, so its state
    // outlives recompositions of this screen.
    val viewModel = hiltViewModel<SKTProductDetailViewModel>()
    val state by viewModel.uiState.collectAsState()

    val context = LocalContext.current

    val viewEvents = viewModel.uiEvent

    // Keyed on id, so the product id is passed again only when a different id arrives, not on
    // every recomposition.
    LaunchedEffect(id) {
        viewModel.setProductId(id)
    }

    // Collects events while the screen is in composition. The key is the flow object, so
    // collection restarts only if uiEvent hands back a different flow. The date menu click is
    // handled here because the picker dialog needs the composition's Context.
    LaunchedEffect(key1 = viewEvents) {
        viewEvents.collect {
            when (it) {
                is SKTProductDetailViewEvent.Navigate -> navigate(it.route)
                is SKTProductDetailViewEvent.NavigateBack -> navigateBack()
                SKTProductDetailViewEvent.OnSKTDateMenuClicked -> {
                    // Adding one day to now sets the earliest selectable date to tomorrow, so
                    // today and earlier cannot be picked, and maxDate null leaves no upper bound.
                    // The picked value returns as a string inside an OnSKTDateChange event.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                    Utility.showDatePickerWithConstraintsDialog(
                        context = context,
                        minDate = calendar.timeInMillis,
                        maxDate = null,
                        callBack = {
                            viewModel.onTriggerEvent(SKTProductDetailViewEvent.OnSKTDateChange(it.toString()))
                        }
                    )
                }

                else -> {}
            }
        }
    }

    // Runs once when the screen enters composition. The title bar later reads storeCode and
    // storeName from the state, not from these parameters.
    LaunchedEffect(Unit) {
        viewModel.getUserMe(storeCode, storeName)
    }

    // Drawing is delegated to the stateless overload, and the dialogs below are composed after it
    // so they sit on top of the content.
    SKTProductDetailScreen(
        state = state,
        onTriggerEvent = viewModel::onTriggerEvent
    )

    // Any modal state other than these two draws nothing. Both dialogs close only through
    // OnModalDismiss, so they disappear only when the view model changes modalState.
    when (state.modalState) {
        // onDismiss is empty here, so the success dialog closes only through its OK button.
        SKTProductDetailModalState.SuccessDialog -> {
            SosAppDialog(
                modifier = Modifier,
                title = "Ürün kaydedildi",
                text = null,
                false,
                false,
                iconRes = R.drawable.ic_rectangle_check,
                onDismiss = {},
                content = {
                    SosButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.button_ok),
                        onClick = {
                            viewModel.onTriggerEvent(SKTProductDetailViewEvent.OnModalDismiss)
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                        textColor = Color.White,
                        textStyle = MaterialTheme.typography.button,
                        shape = MaterialTheme.shapes.medium
                    )
                }
            )
        }

        // The error dialog also closes on a dismiss request, which sends the same OnModalDismiss
        // as its button.
        SKTProductDetailModalState.ErrorDialog -> {
            SosAppDialog(
                modifier = Modifier,
                title = stringResource(id = R.string.error_message_text_title),
                text = stringResource(id = R.string.error_message_text),
                false,
                iconRes = R.drawable.ic_rectangle_error,
                onDismiss = { viewModel.onTriggerEvent(SKTProductDetailViewEvent.OnModalDismiss) },
                content = {
                    SosButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.button_ok),
                        onClick = {
                            viewModel.onTriggerEvent(SKTProductDetailViewEvent.OnModalDismiss)
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                        textColor = Color.White,
                        textStyle = MaterialTheme.typography.button,
                        shape = MaterialTheme.shapes.medium
                    )
                }
            )
        }

        else -> {}
    }

}

/**
 * Stateless version that renders only from the state it is given, so it needs no view model to
 * draw.
 */
@Composable
private fun SKTProductDetailScreen(
    state: SKTProductDetailViewState,
    onTriggerEvent: (SKTProductDetailViewEvent) -> Unit
) {
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            SosTopAppBar(
                title = "${state.storeCode} - ${state.storeName}",
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack {
                        // Back is sent as an event instead of calling navigateBack directly.
                        // Leaving happens only when the view model emits the NavigateBack event
                        // that the outer screen collects.
                        onTriggerEvent(SKTProductDetailViewEvent.NavigateBack)
                    }
                },
                elevation = 0.dp
            )
        }
    ) {
        Content(state, onTriggerEvent)
    }
}


/**
 * Layers a scrolling product list under an optional update bar pinned to the bottom of the same
 * Box.
 */
@Composable
private fun Content(
    state: SKTProductDetailViewState,
    onTriggerEvent: (SKTProductDetailViewEvent) -> Unit,
) {

    // Recomputed whenever the product barcode changes. While product is null, the content is the
    // text "null" (4 characters), so no bitmap is produced.
    val barcode = remember(state.product?.barcode) {
        generateBarcodeBitmap(state.product?.barcode.toString(), 600, 200)
    }

    // Passed down so the date menu can clear focus from the amount field before the picker opens.
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .align(Alignment.TopCenter),
        ) {
            item {
                ProductItem(
                    state = state,
                    onTriggerEvent = onTriggerEvent,
                    focusManager = focusManager,
                    barcodeBitmap = barcode
                )
            }
            item {
                // Leaves room below the list for the update button bar
                Spacer(modifier = Modifier.height(100.dp))
            }
        }

        // The bar is composed after the list inside the same Box, so it overlaps the list's bottom
        // edge instead of taking layout space.
        if (state.isEditable) {
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Enabled only when the date or the amount differs from the saved values
                val isChanged = state.product?.skt != state.product?.sktDateText ||
                    state.product?.amount.orZero().toInt().toString() != state.product?.amountText

                // Example: a saved amount of 5.0 becomes "5", so typing "5" again keeps the button
                // disabled while "6" enables it. A null amount compares as "0", and 2.5 compares
                // as "2" because toInt truncates.
                SosButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    text = "Güncelle",
                    onClick = {
                        onTriggerEvent(SKTProductDetailViewEvent.OnUpdateClicked)
                    },
                    textColor = Color.White,
                    enabled = isChanged
                )
            }
        }
    }
}

/**
 * Renders the image, the read-only detail fields, the two editable inputs and the barcode. Every
 * value comes from state.product, with an empty fallback while the product is still null.
 */
@Composable
private fun ProductItem(
    state: SKTProductDetailViewState,
    barcodeBitmap: Bitmap?,
    onTriggerEvent: (SKTProductDetailViewEvent) -> Unit,
    focusManager: FocusManager
) {
    // With no image link an empty string is the model, and the bordered 200.dp area still keeps
    // its place in the layout.
    AsyncImage(
        model = state.product?.imageLink ?: "",
        contentDescription = "",
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth()
            .border(1.dp, Color(0xFFE5E8EF), RoundedCornerShape(12.dp))
    )

    Spacer(modifier = Modifier.height(24.dp))

    Column {

        // Fields built without onValueChange are display-only. Only the amount field below passes
        // a change handler.
        SKTTextField(
            modifier = Modifier.fillMaxWidth(),
            title = "Ürün Adı",
            value = state.product?.name ?: "",
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row {
            SKTTextField(
                modifier = Modifier.weight(1f),
                title = "Ürün Kodu",
                value = state.product?.productCode?.toString() ?: ""
            )

            Spacer(modifier = Modifier.width(15.dp))

            SKTTextField(
                modifier = Modifier.weight(1f),
                title = "Uyarı Günü",
                value = state.product?.alertDays?.toString() ?: ""
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row {
            SKTTextField(
                modifier = Modifier.weight(1f),
                title = "Kalan Gün",
                value = state.product?.remainingDays?.toString() ?: ""
            )

            Spacer(modifier = Modifier.width(15.dp))

            SKTTextField(
                modifier = Modifier.weight(1f),
                title = "Eklenme Tarihi",
                value = "${state.product?.addedDaysAgo ?: ""} gün önce"
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row {
            // The dropdown has no items, and onItemSelected does nothing. Tapping it only emits
            // OnSKTDateMenuClicked, which the outer screen turns into the date picker, and the
            // dropdown shows sktDateText as its selection. It is enabled only when a product is
            // loaded and the screen is editable.
            SosDropDown(
                modifier = Modifier.weight(1f),
                title = "Son Kullanma Tarihi",
                hintText = "Seçin",
                items = listOf(),
                selectedText = state.product?.sktDateText ?: "",
                enabled = state.product != null && state.isEditable,
                onItemSelected = {},
                onDismissRequest = {},
                menuOnClick = {
                    onTriggerEvent(SKTProductDetailViewEvent.OnSKTDateMenuClicked)
                    focusManager.clearFocus()
                }
            )

            Spacer(modifier = Modifier.width(15.dp))

            val amount = state.product?.amountText ?: ""
            // Each keystroke is sent unchanged as OnAmountChange. The field shows whatever
            // amountText the state holds, so its text changes only after the view model updates
            // the state. The number keyboard type only chooses the keyboard, and no parsing
            // happens here.
            SKTTextField(
                modifier = Modifier
                    .weight(1f)
                    .focusable(state.isEditable),
                title = "Adet / Kilogram",
                value = amount,
                onValueChange = {
                    onTriggerEvent(SKTProductDetailViewEvent.OnAmountChange(it))
                },
                enabled = state.isEditable,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        SKTTextField(
            modifier = Modifier.fillMaxWidth(),
            title = "Ekleyen Kullanıcı Bilgileri",
            value = state.product?.addedByUser ?: ""
        )

        Spacer(modifier = Modifier.height(36.dp))

        // When generation returns null, both the image and its 160.dp spacer are skipped, so the
        // column ends with the user field and 36.dp of space.
        if (barcodeBitmap != null) {
            Image(
                bitmap = barcodeBitmap.asImageBitmap(),
                contentDescription = "Generated Barcode",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 64.dp)
            )
            Spacer(
                modifier = Modifier.height(160.dp)
            )
        }
    }
}


/**
 * Returns a bitmap of the given width and height showing the barcode, or null when the content
 * cannot be encoded. Content calls it with 600 by 200 pixels, and the image is scaled to the row
 * width when drawn.
 */
fun generateBarcodeBitmap(content: String, width: Int, height: Int): Bitmap? {
    val writer = MultiFormatWriter()

    // Only 8, 12 or 13 characters get a barcode. 8 uses EAN-8. 12 or 13 use EAN-13, where ZXing
    // appends the check digit for 12. Any other length, or a 13-digit code whose check digit is
    // wrong, returns null, and the image is then skipped.
    val format = when (content.length) {
        8 -> BarcodeFormat.EAN_8
        12, 13 -> BarcodeFormat.EAN_13
        else -> return null
    }

    // ZXing reports content it cannot encode, such as non-digit characters, with
    // IllegalArgumentException. Catching it turns that case into a null result instead of a crash.
    val bitMatrix = try { writer.encode(content, format, width, height) } catch (e: IllegalArgumentException) { return null }

    // Copies the matrix pixel by pixel, with set bits drawn black and the rest white. At 600 by
    // 200 that makes 120,000 setPixel calls each time the remembered barcode is rebuilt.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    for (x in 0 until width) {
        for (y in 0 until height) {
            bitmap.setPixel(
                x,
                y,
                if (bitMatrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
            )
        }
    }

    return bitmap
}
