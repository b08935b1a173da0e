/*
 * A second no-argument function value whose body does nothing.
 */
package com.a101.sys.features.screen.productcheck.approve

val PreviewContentNoOp2 = fun() {}
