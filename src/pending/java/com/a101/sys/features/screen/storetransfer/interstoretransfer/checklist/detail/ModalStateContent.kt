/*
 * Renders the checklist detail screen from the current state value and then, after it in
 * composition order, the dialog selected by that state's modalState. Each screen interaction and
 * the error dialog's close action get a ContentCallback object built around the view model, while
 * the camera callback passes through unchanged. Reading viewStateDelegate.value during composition
 * subscribes to it, so any state change recomposes both the screen and the dialog choice.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.a101.sys.R
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.screen.productcheck.waiting.list.ShowSaveLocalDialog

// Screen body followed by the dialog that belongs to the current modal state.
@Composable
internal fun ModalStateContent(
    paddingValues: PaddingValues,
    viewModel: StoreTransferCheckListDetailViewModel,
    goCameraScreen: (String) -> Unit,
    viewStateDelegate: State<StoreTransferCheckListDetailViewState>,
) {
    Content(viewState = viewStateDelegate.value,
        onBackIconClicked = ContentCallback1(viewModel),
        onChecked = ContentCallback2(viewModel),
        onTextChanged = ContentCallback3(viewModel),
        onSearch = ContentCallback4(viewModel),
        onTabButtonClicked = ContentCallback5(viewModel),
        goCameraScreen = goCameraScreen)
    // NONE and any value not listed draw no dialog, so only SAVE_LOCAL and GET_DETAIL_LIST_ERROR
    // add one on top of the screen.
    when(viewStateDelegate.value.modalState) {
      StoreTransferCheckListModalState.NONE -> {}
      StoreTransferCheckListModalState.SAVE_LOCAL -> ShowSaveLocalDialog(onYesClicked = NoOpAction1,
          onNoClicked = NoOpAction2)
      // The error dialog's close action and its button row both receive the same view model.
      StoreTransferCheckListModalState.GET_DETAIL_LIST_ERROR -> SosDialog(modifier = Modifier,
          title = "Hata",
          message = "Ürün listesi alınırken bir sorun oluştu. Daha sonra tekrar deneyiniz.",
          onCloseDialog = ContentCallback6(viewModel),
          buttonContent = { SosButtonContent(viewModel) },
          iconRes = R.drawable.question)
      else -> {}
    }
}
