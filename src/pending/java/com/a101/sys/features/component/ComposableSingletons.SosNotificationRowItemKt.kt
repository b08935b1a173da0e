package com.a101.sys.features.component

import androidx.compose.foundation.layout.a_2
import com.a101.sys.R
import com.a101.sys.domain.usecase.announcement.Announcement
import composelambda.RestartableLambda
import composeresources.Images
import composeresources.PainterResources
import androidx.compose.runtime.Composer
import composeui.ModifierCompanion

/**
 * Each lambda here is created once with the object, so callers passing them as content get the
 * same instance every time.
 */
internal object `ComposableSingletons$SosNotificationRowItemKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = RestartableLambda(
        39142557,
        { composer: Composer, changed: Int ->
            // Skip the group when the composer reports nothing changed
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                Images.image(
                    PainterResources.painter(R.drawable.ic_arrow_expand, composer, 0),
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

    /**
     * Renders one row from a fixed sample announcement; nothing here loads real data.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = RestartableLambda(
        -485648809,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                // The row's callback ignores its String argument, so interacting with this sample
                // row has no effect.
                SosNotificationRowItemKt.SosNotificationRowItem(
                    ModifierCompanion.INSTANCE,
                    Announcement("123", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", "", false, "", emptyList(), "", "", emptyList()),
                    R.drawable.ic_announcements,
                    { _: String ->
                    },
                    composer,
                    3142
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        },
        false
    )
}
