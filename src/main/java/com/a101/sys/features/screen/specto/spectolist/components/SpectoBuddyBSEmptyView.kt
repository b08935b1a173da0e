/*
 * Declares a composable whose body emits no UI, plus a private preview that renders it.
 */
package com.a101.sys.features.screen.specto.spectolist.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SpectoBuddyBSEmptyView() {

}

@Preview
@Composable
private fun SpectoBuddyBSEmptyViewPreview() {
    SpectoBuddyBSEmptyView()
}
