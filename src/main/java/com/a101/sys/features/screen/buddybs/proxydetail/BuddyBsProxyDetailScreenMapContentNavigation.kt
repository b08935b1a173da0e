/*
 * Works as a no-argument callback that, when invoked, starts a navigation view intent toward the
 * selected store, with coordinateX before coordinateY.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import android.content.Context
import android.content.Intent
import android.net.Uri

class BuddyBsProxyDetailScreenMapContentNavigation(
    private val viewState: BuddyBsProxyDetailViewState,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens while no store is selected, so invoking before a map selection is a
        // no-op.
        viewState.selectedStoreData?.let { store ->
            val gmmIntentUri = Uri.parse("google.navigation:q=${store.coordinateX},${store.coordinateY}")
            val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            context.startActivity(intent, null)
        }
    }
}
