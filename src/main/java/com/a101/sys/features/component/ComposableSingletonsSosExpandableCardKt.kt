/*
 * Shared composable lambdas, each held as one instance in this object: the first two draw nothing,
 * and the last three each lay out a single Text inside a Column.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSosExpandableCardKt {

    internal val lambda_1 = @Composable {}

    internal val lambda_2 = @Composable {}

    /**
     * The Column is given the default Modifier, Arrangement.Top and Alignment.Start explicitly, so
     * it lays out like a plain Column call.
     */
    internal val lambda_3 = @Composable {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Text("")
        }
    }

    internal val lambda_4 = @Composable {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Text("")
        }
    }

    internal val lambda_5 = @Composable {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Text("")
        }
    }
}
