/*
 * Fills a lazy list scope with one product row per item ready for approval, reading the list from
 * the current view state on each call. Each row gets actions bound to the view model and its own
 * index for amount change, clearing and editing, and the edit action also carries the navigation
 * callback. The shared FocusRequester is passed only to rows whose product detail has its focus
 * flag set.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewState
import com.a101.sys.features.screen.wastage.widget.WastageProductItem
import kotlinx.coroutines.delay

// Onaya gönderilecek fire öğelerini LazyColumn içine dizer.
internal class WastageRegisterSendApprovalItems(
    private val viewState: State<WastageRegisterViewState>,
    private val rememberRequestFocus: FocusRequester,
    private val viewModel: WastageRegisterViewModel,
    private val navigateWastageEditScreen: (WastageRegisterViewModel) -> Unit,
) : ((LazyListScope) -> Unit) {
    override fun invoke(scope: LazyListScope) {
        val readyToWastageItemList = viewState.value.readyToWastageItemList
        // When the list is null nothing is emitted.
        if (readyToWastageItemList != null) {
            // The key is null, so rows are identified by position, and the content-type object
            // always returns null.
            scope.items(
                count = readyToWastageItemList.size,
                key = null,
                contentType = ItemsIndexedContentType(readyToWastageItemList),
            ) { index ->
                val item = readyToWastageItemList[index]
                val productDetail = item.productDetail
                // Items without product detail still take an index but draw nothing.
                if (productDetail != null) {
                    WastageProductItem(
                        productDetail.amount,
                        ProductAmountChangeAction(viewModel, index),
                        productDetail,
                        item.reason?.text,
                        true,
                        true,
                        false,
                        Modifier,
                        ClearProductItemAction(viewModel, index),
                        EditProductItemAction(viewModel, index, navigateWastageEditScreen),
                        productDetail.isFocusValue,
                        if (productDetail.isFocusValue) rememberRequestFocus else null,
                    )
                    // Görünüm durumu değiştiğinde kısa bir gecikmeden sonra odak istenir.
                    LaunchedEffect(viewState.value) {
                        delay(500L)
                        // This checks the flag on the detail captured for this row, so focus is
                        // requested only for a row marked as focused.
                        if (productDetail.isFocusValue) {
                            rememberRequestFocus.requestFocus()
                        }
                    }
                }
            }
        }
    }
}
