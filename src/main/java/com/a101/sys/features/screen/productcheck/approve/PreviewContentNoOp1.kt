/*
 * A shared no-argument function value whose body does nothing.
 */
package com.a101.sys.features.screen.productcheck.approve

val PreviewContentNoOp = fun() {}
