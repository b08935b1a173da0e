/*
 * Enumerates twelve bottom-sheet choices, including NONE and separate start and end date-picker
 * values.
 */
package com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets;

public enum BottomSheetAddType {
    SUCCESS,
    HELP,
    FILTER,
    NONE,
    UNVAN,
    SEND_TYPE,
    RESPONSIBLE_PEOPLE,
    RESPONSIBLE_STORES,
    DATE_PICKER_START,
    DATE_PICKER_END,
    QUESTION_TYPE,
    ADD_PHOTO
}
