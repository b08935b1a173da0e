/*
 * Shows an error-style empty screen when camera permission is missing. The shouldShowRationale
 * flag picks both the wording and the button action: when true, the button asks for the permission
 * again; when false, it opens settings instead.
 */
package com.a101.sys.features.screen.labelcontrol.camera.component

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.features.component.SosEmptyScreenBody
import androidx.compose.ui.res.stringResource

@Composable
fun LabelCheckNeedCameraPermission(
    requestPermission: () -> Unit,
    navigateToSettings: () -> Unit,
    shouldShowRationale: Boolean,
) {
    // Kotlin arrays provide component1 to component3, so each branch must keep exactly three
    // strings, in title, message and button-text order.
    val (title, msg, btnText) =
        if (shouldShowRationale) {
            arrayOf(
                stringResource(R.string.label_camera_permission_rationale_title),
                stringResource(R.string.label_camera_permission_rationale_msg),
                stringResource(R.string.label_camera_permission_rationale_btn_text),
            )
        } else {
            arrayOf(
                stringResource(R.string.label_camera_permission_title),
                stringResource(R.string.label_camera_permission_msg),
                stringResource(R.string.label_camera_permission_btn_text),
            )
        }
    SosEmptyScreenBody(
        imageRes = R.drawable.ic_rectangle_error,
        title = title,
        descText = msg,
        buttonText = btnText,
        onClick = {
            if (shouldShowRationale) {
                // Both the text and the action read the same flag, so they always match within one
                // composition.
                requestPermission()
            } else {
                navigateToSettings()
            }
        },
        isVisibleButton = true,
    )
}
