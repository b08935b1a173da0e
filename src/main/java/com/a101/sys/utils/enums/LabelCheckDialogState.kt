package com.a101.sys.utils.enums

/**
 * The dialog a label check screen shows; NONE means no dialog is open.
 */
enum class LabelCheckDialogState {
    NONE,
    EXIT_REQUEST,
    SYNC_SUCCESS,
    SYNC_FAILED,
    SYNC_FAILED_ERROR,
    SYNC_NOT_PERMITTED,
    WRONG_LABEL,
    LABEL_NOT_FOUND
}
