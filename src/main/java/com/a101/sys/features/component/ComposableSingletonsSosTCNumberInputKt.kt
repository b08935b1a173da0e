/*
 * Provides four shared composable slots for a TC-number input: one hint text and three icons at 18
 * dp, each built once and reused by reference.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import androidx.compose.material.MaterialTheme

object ComposableSingletonsSosTCNumberInputKt {

    /**
     * The hint color and typography are read from MaterialTheme when this is composed, so they
     * follow whichever theme is active.
     */
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        val color = MaterialTheme.colors.secondaryVariant

        SosText(stringResource(R.string.login_tc_no_input_hint), color = color, style = MaterialTheme.typography.body2)
    }

    /**
     * lambda2 to lambda4 share one shape: a drawable sized to 18 dp with an empty content
     * description, and only the resource differs.
     */
    @JvmField
    val lambda2: @Composable (() -> Unit) = {
        Image(painterResource(R.drawable.ic_clear_circle_grey), "", modifier = Modifier
            .size(size = 18.dp))
    }

    @JvmField
    val lambda3: @Composable (() -> Unit) = {
        Image(painterResource(R.drawable.ic_info_small_blue), "", modifier = Modifier
            .size(size = 18.dp))
    }

    @JvmField
    val lambda4: @Composable (() -> Unit) = {
        Image(painterResource(R.drawable.ic_number_blue), "", modifier = Modifier
            .size(size = 18.dp))
    }
}
