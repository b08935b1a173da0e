/*
 * Holds prebuilt composable lambdas for the monthly turnover screen: an error bottom sheet body,
 * and a toolbar QR-code button built from a separate image lambda.
 */
package com.a101.sys.features.screen.monthlyreports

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
 * Shared composable lambdas of the monthly turnover screen.
 */
internal object MonthlyTurnoverComposableSingletons {
    /**
     * Runs in a ColumnScope, so it fits a column-based host such as a bottom sheet body.
     */
    val lambda_1: @Composable ColumnScope.() -> Unit = {

        SosModalBottomSheet(
            onClick = {},
            message = stringResource(R.string.error_message_text),
            title = stringResource(R.string.error_message_text),
            buttonText = stringResource(R.string.modal_button_text),
            icon = R.drawable.ic_rectangle_error
        )

    }
    /**
     * A null contentDescription marks the 22dp QR icon as decorative to accessibility services.
     */
    val lambda_2: @Composable () -> Unit = {

        Image(
            painter = painterResource(R.drawable.ic_qr_code),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )

    }
    /**
     * Reuses lambda_2 as the button content; it is declared above, so object initialization has
     * already set it when this lambda is built.
     */
    val lambda_3: @Composable RowScope.() -> Unit = {

        IconButton(
            onClick = {},
            content = lambda_2
        )

    }
}
