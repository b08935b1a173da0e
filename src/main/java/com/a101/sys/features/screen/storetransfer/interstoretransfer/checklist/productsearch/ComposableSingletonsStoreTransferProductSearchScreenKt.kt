/*
 * Holds two shared composable lambdas: an empty column-scoped body and a back-arrow image.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.a101.sys.R
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable

object ComposableSingletonsStoreTransferProductSearchScreenKt {

	// Empty sheet content; only skips when nothing changed.
	internal val lambda_1: Function3<ColumnScope, Composer, Int, Any?> = composableLambdaInstance(
		-1618738708,
		false,
	) { _: ColumnScope, composer: Composer, changed: Int ->
		if ((changed and 0x51) == 16 && composer.skipping) {
			// Skipping keeps the previous output instead of running the body, and since the body
			// is empty, both branches draw nothing.
			composer.skipToGroupEnd()
		}
	}

	/**
	 * It takes no parameters, so every caller gets the same arrow, and the null content
	 * description leaves it unlabeled for accessibility services.
	 */
	internal val lambda_2: @Composable () -> Unit = {
		// The ic_arrow_left_black back arrow, drawn as an Image.
		Image(painterResource(R.drawable.ic_arrow_left_black), null)
	}
}
