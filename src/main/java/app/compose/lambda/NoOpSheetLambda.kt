/*
 * Provides one object with the four-argument sheet-content signature; its invoke ignores every
 * argument and returns without drawing.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

// Sheet content that draws nothing.
object NoOpSheetLambda : Function4<ColumnScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: NavBackStackEntry, p3: Composer?, p4: Int) {
    }
}
