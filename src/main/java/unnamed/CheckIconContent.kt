/*
 * Draws the blue check drawable as an image with an empty content description and a bare modifier,
 * and can be called only inside an animated-visibility scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

object CheckIconContent {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Image(
            painter = painterResource(R.drawable.ic_check_blue),
            contentDescription = "",
            modifier = Modifier
        )
    }
}
