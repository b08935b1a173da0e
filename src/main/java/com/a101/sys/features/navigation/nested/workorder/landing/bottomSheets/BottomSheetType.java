/*
 * Enumerates three bottom-sheet states: NONE, HELP and FILTER.
 */
package com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets;

public enum BottomSheetType {
    NONE,
    HELP,
    FILTER
}
