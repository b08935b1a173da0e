package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.a101.sys.R
import androidx.compose.ui.res.painterResource
import x6.y_2

object ComposableSingletonsStoreTransferProductSearchScreenKt {

	// Empty sheet content; only skips when nothing changed.
	internal val lambda_1: Function3<ColumnScope, Composer, Int, Any?> = composableLambdaInstance(
		-1618738708,
		false,
	) { _: ColumnScope, composer: Composer, changed: Int ->
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		}
	}

	/**
	 * Kept in a singleton, so every caller shares this one lambda instance.
	 */
	internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
		1018327331,
		false,
	) { composer: Composer, changed: Int ->
		if ((changed and 0xb) == 2 && composer.skipping) {
			// Skips only when the changed bits report no new input and the composer allows
			// skipping. Otherwise the ic_arrow_left_black content is emitted again.
			composer.skipToGroupEnd()
		} else {
			y_2.b(
				painterResource(R.drawable.ic_arrow_left_black,
					composer,
					8),
				null,
				null,
				null,
				null,
				composer,
				48,
				124)
		}
	}
}
