/*
 * Holds three ready-made composable lambdas as values of one object, so every use reads the same
 * stored instance rather than building a new lambda on each composition. Two of them draw an icon
 * image, and the third emits a padded heading followed by a spacer inside a lazy list item.
 */
package com.a101.sys.features.screen.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.utils.extensions.body1Medium

// Shared, non-capturing composable lambdas used by the store screen.
internal object `ComposableSingletons$StoreScreenKt` {
    /**
     * Takes the Composer and an Int of change flags, which is the shape of a no-argument
     * composable slot such as an icon parameter; the fixed key identifies this lambda's group to
     * the Compose runtime.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -2048438248,
        tracked = false,
        block = @Composable {
            // A null contentDescription keeps the image out of accessibility services, so the icon
            // is treated as decorative.
            Image(
                painter = painterResource(R.drawable.ic_people_black),
                contentDescription = null
            )
        }
    )
    internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = 2075523536,
        tracked = false,
        block = @Composable {
            Image(
                painter = painterResource(R.drawable.ic_info_quesiton),
                contentDescription = null
            )
        }
    )
    /**
     * The extra LazyItemScope receiver means this lambda fits only where lazy list item content is
     * expected, such as item { }.
     */
    internal val lambda_3: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        key = 1225250568,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Text(
                text = stringResource(R.string.matching_results),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1Medium()
            )

            // Adds 10 dp of vertical space below the heading.
            Spacer(Modifier.height(10.dp))
        }
    )
}
