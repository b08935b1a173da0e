/*
 * Shows the sending and receiving stores under a 32 dp gap, and passes a tap on the second store
 * slot up to onSelectStore.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferStoreToStoreView

@Composable
fun StoreTransferView(
    senderStore: StoreData? = null, sendToStore: StoreData? = null, onSelectStore: () -> Unit
) {
    Spacer(modifier = Modifier.padding(top = 32.dp))
    // Either store may be null, as the defaults allow, and both are handed to the inner view
    // unchanged.
    StoreTransferStoreToStoreView(
        senderStore = senderStore,
        sendToStore = sendToStore,
        onFirstStoreSelect = {

        },
        onSecondStoreSelect = { onSelectStore() }
    )
}
