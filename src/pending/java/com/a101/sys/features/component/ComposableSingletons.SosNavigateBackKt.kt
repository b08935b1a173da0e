package com.a101.sys.features.component

import androidx.compose.foundation.layout.a_2
import com.a101.sys.R
import composelambda.RestartableLambda
import composeresources.Images
import composeresources.PainterResources
import androidx.compose.runtime.Composer
import composeui.ModifierCompanion

/**
 * Holds the back-arrow content as one lambda built when the object is initialized, so every use
 * shares the same instance.
 */
internal object `ComposableSingletons$SosNavigateBackKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = RestartableLambda(
        912956471,
        { composer: Composer, changed: Int ->
            // Skip the group when the composer reports nothing changed
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                // Reads no outside state besides the composer, so it draws the same arrow on every
                // run.
                Images.image(
                    PainterResources.painter(R.drawable.ic_arrow_back, composer, 0),
                    "",
                    a_2.j(ModifierCompanion.INSTANCE, 8),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        },
        false
    )
}
