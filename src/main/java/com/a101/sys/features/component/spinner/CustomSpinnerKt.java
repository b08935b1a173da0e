/*
 * Final class declaring no members, so it adds no behaviour of its own.
 */
package com.a101.sys.features.component.spinner;

public final class CustomSpinnerKt {
}
