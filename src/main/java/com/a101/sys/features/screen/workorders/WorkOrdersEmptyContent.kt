/*
 * Declares a composable whose empty body emits no UI when called.
 */
package com.a101.sys.features.screen.workorders

import androidx.compose.runtime.Composable

@Composable
fun WorkOrdersEmptyContent(){
}
