/*
 * Builds the send-for-approval screen of the wastage register flow: a loading bar, a scrolling
 * list of the items queued for wastage, a footer with the item count and a delete-all link, and
 * two buttons for adding more wastage and sending for approval. Screen state comes in as
 * viewState, while the item count and every action go through the shared WastageRegisterViewModel.
 * The showAlertDialog flag links the pieces: the delete-all link sets it to true, and while it is
 * true a confirmation dialog is composed with clear-all and dismiss actions built from that same
 * flag.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.clickable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.Image
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.R
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.features.component.SosButton
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.features.component.SosDivider
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.features.component.SosLoadingBar
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.features.component.SosText
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewState
import androidx.compose.runtime.rememberUpdatedState
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun WastageRegisterSendApprovalContent(showAlertDialog: MutableState<Boolean>,
                                       viewModel: WastageRegisterViewModel,
                                       navigateToBack: () -> Unit,
                                       viewState: WastageRegisterViewState,
                                       requestFocus: FocusRequester,
                                       navigateWastageEditScreen: (WastageRegisterViewModel) -> Unit,
                                       addWastage: () -> Unit,
                                       focusManager: FocusManager
                                       ){//scaffold paddingi olmayacak


   // Reading showAlertDialog.value here subscribes this composable to the flag, so setting it
   // anywhere recomposes the screen and shows or hides the dialog. The confirm action is built
   // from the flag, view model and back callback, while the dismiss action is remembered so the
   // same instance is kept across recompositions.
   if (showAlertDialog.value) ShowAlertDialog(ClearAllAndNavigateBackAction(showAlertDialog,viewModel,navigateToBack),remember { DismissAlertAction(showAlertDialog) })
    SosLoadingBar(isDisplayed = viewState.isLoading)

    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // weight(1f) lets the list take only the height left after the divider, footer row and
        // button row are measured, so the buttons stay pinned at the bottom. rememberUpdatedState
        // wraps viewState in a State whose value is refreshed to the latest viewState on each
        // recomposition, and the item builder receives that State together with the focus
        // requester, view model and edit-screen callback.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = WastageRegisterSendApprovalItems(rememberUpdatedState(viewState),requestFocus ,viewModel, navigateWastageEditScreen)
        )

        SosDivider(modifier = Modifier
            .padding(top = 10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The count comes from the view model's wastageItemList rather than from viewState;
            // for example, three entries produce the label "3 Ürün eklendi".
            SosText(text = viewModel.wastageItemList.size.toString()+" Ürün eklendi", fontSize = 12.sp)
            Row {
                Image(painter = painterResource(id = R.drawable.ic_red_trash), contentDescription = "Close",
                    modifier = Modifier.clickable {  })
                // The click lambda is created once and remembered, so it keeps the showAlertDialog
                // instance from the first composition; it only raises the flag, and the dialog
                // above does the rest.
                SosText(text = "Tümünü sil", modifier = Modifier.clickable(onClick = remember { { showAlertDialog.value = true } }), color = SosColors.red, fontSize = 12.sp)
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 35.dp, bottom = 10.dp),
        ) {
            // Both buttons use weight(1f), so they split the row width equally; the first gets 20
            // dp on both sides and the second only on its end, which leaves 20 dp between them.
            SosButton(modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
                text = "Fire Ekle",
                onClick = { addWastage() },
                textColor = Color.White)
            // ClearFocusAndRegisterAction is passed directly as the click handler, so it holds the
            // focus manager and view model and runs when the button is pressed.
            SosButton(modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp),
                text = "Onaya Gönder",
                onClick = ClearFocusAndRegisterAction(focusManager,viewModel),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF00B460)),
                textColor = Color.White)
        }


    }

}
