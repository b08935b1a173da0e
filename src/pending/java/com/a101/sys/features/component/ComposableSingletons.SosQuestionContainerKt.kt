package com.a101.sys.features.component

import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors
import composelambda.RestartableLambda
import composeresources.StringResolver
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.material.Colors
import material.ColorSchemes
import material.TypographyLocals

/**
 * Hint and suffix content for the question container, each lambda built once when the object is
 * initialized.
 */
internal object `ComposableSingletons$SosQuestionContainerKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = RestartableLambda(
        -397758432,
        { composer: Composer, changed: Int ->
            // Skip the group when the composer reports nothing changed
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                // The hint comes from a string resource and is resolved each time the group runs,
                // not cached in the lambda.
                val hint = StringResolver.resolve(composer, R.string.hint_write_answer)
                val colorsLocal = ColorSchemes.localColors
                val composerState = composer as Composer
                // Hint colour and body typography are read from composition locals; the casts
                // throw ClassCastException if a local provides another type.
                SosTextKt.SosText_7ipipIw(
                    hint,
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
                    0,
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
     * Renders the same hint as lambda_1, so a change to the hint has to be made in both.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = RestartableLambda(
        -1622688648,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                val hint = StringResolver.resolve(composer, R.string.hint_write_answer)
                val colorsLocal = ColorSchemes.localColors
                val composerState = composer as Composer
                SosTextKt.SosText_7ipipIw(
                    hint,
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
                    0,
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
     * The percent sign takes a fixed SosColors value, while its typography comes from the theme,
     * so its colour stays the same under any theme.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> = RestartableLambda(
        -874853445,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                val typographyLocal = TypographyLocals.localTypography
                SosTextKt.SosText_7ipipIw(
                    "%",
                    null,
                    SosColors.mainlyBlue,
                    0L,
                    0L,
                    null,
                    ((composer as Composer).consume(typographyLocal) as Typography).bodyText,
                    0L,
                    0,
                    0,
                    null,
                    composer,
                    390,
                    0,
                    1978
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        },
        false
    )
}
