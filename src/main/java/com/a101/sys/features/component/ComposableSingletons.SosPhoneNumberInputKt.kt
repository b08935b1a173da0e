package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Hint and icon content for the phone input, each built once when the object is initialized.
 */
internal object ComposableSingletonsSosPhoneNumberInputKt {
    internal var lambda_1: @Composable () -> Unit = {
                // Colour and typography are read from composition locals, so the hint follows
                // whatever theme encloses it.
                // The mask is a literal rather than a string resource, so it is not translated and
                // the shown format is changed only by editing it here.
                SosText(
                    "0  5 _ _  _ _ _  _ _  _ _",
                    color = MaterialTheme.colors.secondaryVariant,
                    style = MaterialTheme.typography.body1,
                )
    }

    /**
     * Uses the same modifier call and argument as the phone icon in lambda_3, so the two icons
     * stay matched unless one is edited alone.
     */
    internal var lambda_2: @Composable () -> Unit = {
                Image(
                    painterResource(R.drawable.ic_clear_circle_grey),
                    "",
                    Modifier.size(18.dp),
                )
    }

    internal var lambda_3: @Composable () -> Unit = {
                Image(
                    painterResource(R.drawable.ic_phone),
                    "",
                    Modifier.size(18.dp),
                )
    }
}
