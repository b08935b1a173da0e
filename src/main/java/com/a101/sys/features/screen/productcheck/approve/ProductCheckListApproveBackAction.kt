/*
 * Builds a callback that invokes the given onBackPressed twice per call.
 */
package com.a101.sys.features.screen.productcheck.approve

fun ProductCheckListApproveBackAction(onBackPressed: () -> Unit) = fun() {
    onBackPressed()
    onBackPressed()
}
