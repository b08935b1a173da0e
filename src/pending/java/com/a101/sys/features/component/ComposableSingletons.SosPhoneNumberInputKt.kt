package com.a101.sys.features.component

import androidx.compose.foundation.layout.c_2
import com.a101.sys.R
import composelambda.RestartableLambda
import composeresources.Images
import composeresources.PainterResources
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.material.Colors
import composeui.ModifierCompanion
import material.ColorSchemes
import material.TypographyLocals

/**
 * Hint and icon content for the phone input, each built once when the object is initialized.
 */
internal object `ComposableSingletons$SosPhoneNumberInputKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = RestartableLambda(
        475320746,
        { composer: Composer, changed: Int ->
            // Skip the group when the composer reports nothing changed
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                // Colour and typography are read from composition locals, so the hint follows
                // whatever theme encloses it.
                val colorsLocal = ColorSchemes.localColors
                // The consumed locals are cast to Colors and Typography; a provider of
                // another type throws ClassCastException here.
                val composerState = composer as Composer
                // The mask is a literal rather than a string resource, so it is not translated and
                // the shown format is changed only by editing it here.
                SosTextKt.SosText_7ipipIw(
                    "0  5 _ _  _ _ _  _ _  _ _",
                    null,
                    (composerState.consume(colorsLocal) as Colors).hintColor(),
                    0L,
                    0L,
                    null,
                    (composerState.consume(TypographyLocals.localTypography) as Typography).bodyText,
                    0L,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    0,
                    1978
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        },
        false
    )

    /**
     * Uses the same modifier call and argument as the phone icon in lambda_3, so the two icons
     * stay matched unless one is edited alone.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = RestartableLambda(
        -1636220208,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                Images.image(
                    PainterResources.painter(R.drawable.ic_clear_circle_grey, composer, 0),
                    "",
                    c_2.n(ModifierCompanion.INSTANCE, 18),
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

    internal var lambda_3: Function2<Composer, Int, Unit> = RestartableLambda(
        1821307911,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                Images.image(
                    PainterResources.painter(R.drawable.ic_phone, composer, 0),
                    "",
                    c_2.n(ModifierCompanion.INSTANCE, 18),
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
