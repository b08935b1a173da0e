/*
 * Emits a blank spacer 16 dp tall as a lazy-list item, giving a fixed vertical gap between
 * neighbouring rows.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
