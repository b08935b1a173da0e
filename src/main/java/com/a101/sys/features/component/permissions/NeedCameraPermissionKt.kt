/*
 * Shows a full-screen camera-permission prompt. Its title, message and button text come from one
 * of two string sets, chosen by shouldShowRationale. The single button runs one of the two
 * caller-supplied actions.
 */
package com.a101.sys.features.component.permissions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosEmptyScreenBody

@Composable
fun NeedCameraPermission(
    requestPermission: () -> Unit,
    navigateToSettings: () -> Unit,
    shouldShowRationale: Boolean
) {
    // These are declared without values so that each branch assigns all three exactly once; Kotlin
    // rejects any read before one branch has set them.
    val desc: String
    val title: String
    val button: String
    if (shouldShowRationale) {
        title = stringResource(R.string.label_camera_permission_rationale_title)
        desc = stringResource(R.string.camera_permission_msg)
        button = stringResource(R.string.label_camera_permission_rationale_btn_text)
    } else {
        title = stringResource(R.string.label_camera_permission_title)
        desc = stringResource(R.string.label_camera_permission_msg)
        button = stringResource(R.string.label_camera_permission_btn_text)
    }
    // With a rationale the permission can still be requested; otherwise the user must go to settings
    val buttonOnClick = {
        if (shouldShowRationale) {
            requestPermission()
        } else {
            navigateToSettings()
        }
    }

    SosEmptyScreenBody(
        imageRes = R.drawable.ic_rectangle_error,
        title = title,
        descText = desc,
        buttonText = button,
        onClick = buttonOnClick,
        isVisibleButton = true
    )
}
