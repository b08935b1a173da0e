/*
 * Another String-accepting function value that discards its argument and does nothing.
 */
package com.a101.sys.features.screen.productcheck.approve

val PreviewDriverSheetStringNoOp2 = fun(it: String) {}
