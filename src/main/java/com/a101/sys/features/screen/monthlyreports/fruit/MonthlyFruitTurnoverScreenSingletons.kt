/*
 * Holds the composable lambdas for the monthly fruit turnover screen: the content of a modal
 * bottom sheet built from string and drawable resources, a 22 dp image, and a top-bar row that
 * wraps that image in an IconButton. Because they are fields of an object, each lambda is created
 * once and the same instance goes to every caller.
 */
package com.a101.sys.features.screen.monthlyreports.fruit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet

/**
 * Each field is built when the object is first accessed; lambda3 reads lambda2 only when it runs,
 * so the order of the fields does not matter.
 */
object MonthlyFruitTurnoverScreenSingletons {
    // Error sheet content shown inside the modal bottom sheet layout
    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        SosModalBottomSheet(
            title = stringResource(R.string.error_message_text),
            message = stringResource(R.string.error_message_text),
            buttonText = stringResource(R.string.modal_button_text),
            icon = R.drawable.ic_rectangle_error,
            onClick = {}
        )
    }

    // QR code icon used in the top bar action
    internal val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_qr_code),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }

    // Top bar actions
    internal val lambda3: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = lambda2)
    }
}
