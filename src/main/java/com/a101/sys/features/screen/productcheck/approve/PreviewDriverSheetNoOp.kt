/*
 * A no-argument function value with an empty body, usable as a callback.
 */
package com.a101.sys.features.screen.productcheck.approve

val PreviewDriverSheetNoOp = fun() {}
