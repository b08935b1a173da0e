/*
 * A function value that accepts a String and ignores it entirely.
 */
package com.a101.sys.features.screen.productcheck.approve

val PreviewDriverSheetStringNoOp = fun(it: String) {}
