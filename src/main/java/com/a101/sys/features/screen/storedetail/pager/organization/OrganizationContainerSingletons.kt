/*
 * Holds nine prebuilt composable lambdas with a LazyItemScope receiver, ready to be passed as
 * lazy-list items for the organization section of a store-detail pager. The odd-numbered values
 * render OrganizationListHeader with a localized role title: sales manager, regional manager,
 * store manager, store manager assistant and store personnel. The even-numbered values render a
 * divider. By number order, headers and dividers alternate, with no divider after the fifth
 * header. The values are fixed and hold no state, so any caller can reuse the same instances.
 */
package com.a101.sys.features.screen.storedetail.pager.organization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.a101.sys.R
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Divider
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier

// Sticky section headers for each organization level, each followed by a divider item.
object ComposableSingletonsOrganizationContainerKt {
    /**
     * Each composableLambdaInstance call pairs an integer key with the lambda body, and every
     * entry here passes false as its second argument.
     */
    internal val lambda_1 =
        composableLambdaInstance(
            -651643568,
            false,
            @Composable fun LazyItemScope.() {
                // The title is read through stringResource at composition time, so it follows the
                // current locale and resources.
                OrganizationListHeader(stringResource(R.string.sales_manager))
            },
        )

    internal val lambda_2 =
        composableLambdaInstance(
            -708789924,
            false,
            @Composable fun LazyItemScope.() {
                // All four dividers use the same call: a 16 dp inset on both sides and one fixed
                // color, so changing their look means editing each copy.
                Divider(
                    Modifier.padding(horizontal = 16.dp),
                    color = Color(4293257193L),
                )
            },
        )

    internal val lambda_3 =
        composableLambdaInstance(
            302776583,
            false,
            @Composable fun LazyItemScope.() {
                OrganizationListHeader(stringResource(R.string.regionalManager))
            },
        )

    internal val lambda_4 =
        composableLambdaInstance(
            1219703315,
            false,
            @Composable fun LazyItemScope.() {
                Divider(
                    Modifier.padding(horizontal = 16.dp),
                    color = Color(4293257193L),
                )
            },
        )

    internal val lambda_5 =
        composableLambdaInstance(
            217967112,
            false,
            @Composable fun LazyItemScope.() {
                OrganizationListHeader(stringResource(R.string.store_manager))
            },
        )

    internal val lambda_6 =
        composableLambdaInstance(
            1134893844,
            false,
            @Composable fun LazyItemScope.() {
                Divider(
                    Modifier.padding(horizontal = 16.dp),
                    color = Color(4293257193L),
                )
            },
        )

    internal val lambda_7 =
        composableLambdaInstance(
            133157641,
            false,
            @Composable fun LazyItemScope.() {
                OrganizationListHeader(stringResource(R.string.store_manager_assistant))
            },
        )

    internal val lambda_8 =
        composableLambdaInstance(
            1050084373,
            false,
            @Composable fun LazyItemScope.() {
                Divider(
                    Modifier.padding(horizontal = 16.dp),
                    color = Color(4293257193L),
                )
            },
        )

    internal val lambda_9 =
        composableLambdaInstance(
            -608880262,
            false,
            @Composable fun LazyItemScope.() {
                // No divider value follows this header, so lambda_9 closes the sequence.
                OrganizationListHeader(stringResource(R.string.store_personnel))
            },
        )
}
