package com.a101.sys.features.component

import androidx.compose.foundation.layout.c_2
import composelambda.RestartableLambda
import androidx.compose.runtime.Composer
import composeui.ModifierCompanion
import graphics.ColorDefaults

internal object `ComposableSingletons$SosProductCountTextFieldKt` {
    /**
     * Emits nothing and only skips when unchanged; it is handed to lambda_2 as slot content, so
     * that slot stays empty.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = RestartableLambda(
        428185530,
        { composer: Composer, changed: Int ->
            // Empty content; only skips the group when nothing changed
            if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            }
        },
        false
    )

    /**
     * Sample field with a fixed title; its value callback ignores the String it receives, so typed
     * input is not kept.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = RestartableLambda(
        -616365149,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                // lambda_1 is read when this runs, not when the object is built, so reassigning
                // that var changes what is passed here.
                SosProductCountTextFieldKt.SosProductCountTextField_LjAhq98(
                    "title",
                    { _: String ->
                    },
                    c_2.e(ModifierCompanion.INSTANCE, 1.0f),
                    ColorDefaults.fieldColor,
                    null,
                    true,
                    lambda_1,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    false,
                    composer,
                    115043766,
                    0,
                    65024
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        },
        false
    )
}
