/*
 * SosCheckBox wraps the Material 3 Checkbox, removes its minimum touch-target padding and applies
 * app colors built by myCheckBoxColors. The checked state is controlled by the caller: the box
 * only reports taps through onCheckedChange and shows whatever checked value it is given.
 * isFocused reaches myCheckBoxColors and only changes how a disabled, checked box is drawn. The
 * previews cover all four combinations of checked and enabled inside the app theme.
 */
package com.a101.sys.features.component

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.A101SOSTheme

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("SosCheckBox")
@Composable
fun SosCheckBox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isFocused: Boolean? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Removes the minimum touch target padding around the checkbox
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The enabled flag passes straight through, so a disabled box takes the disabled colors
        // chosen in myCheckBoxColors.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            colors = myCheckBoxColors(isFocused)
        )
    }
}

@Preview
@Composable
private fun PreviewCheckbox() {
    A101SOSTheme {
        SosCheckBox(checked = false, onCheckedChange = {})
    }
}

@Preview
@Composable
private fun PreviewCheckboxChecked() {
    A101SOSTheme {
        SosCheckBox(checked = true, onCheckedChange = {})
    }
}

@Preview
@Composable
private fun PreviewCheckboxDisabled() {
    A101SOSTheme {
        SosCheckBox(checked = false, onCheckedChange = {}, enabled = false)
    }
}

@Preview
@Composable
private fun PreviewCheckboxCheckedDisabled() {
    A101SOSTheme {
        SosCheckBox(checked = true, onCheckedChange = {}, enabled = false)
    }
}

@Composable
fun myCheckBoxColors(isFocused: Boolean?): CheckboxColors {
    // The value is logged each time this runs, which happens whenever the checkbox is composed or
    // recomposed.
    Log.d("myCheckBoxColors", "isFocused: $isFocused")
    return CheckboxDefaults.colors(
        checkedColor = MaterialTheme.colorScheme.onPrimary,
        uncheckedColor = MaterialTheme.colorScheme.primary,
        checkmarkColor = Color.White,
        disabledCheckedColor = if (isFocused == true) SosColors.auditRed else MaterialTheme.colorScheme.primary,
        disabledUncheckedColor = MaterialTheme.colorScheme.primary,
    )
}

private const val BoxInDuration = 50
private const val BoxOutDuration = 100
