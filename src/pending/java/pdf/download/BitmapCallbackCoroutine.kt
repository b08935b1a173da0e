/*
 * Hands a Bitmap to the callback of the RenderPageCoroutine captured by the switching function,
 * passing that coroutine's quality along with it.
 */
package pdf.download

import android.graphics.Bitmap
import app.dispatch.SwitchingFunction

class BitmapCallbackCoroutine(
    private val callback: SwitchingFunction,
    private val rawPdf: Bitmap
) {
    fun run() {
        val owner = callback.captured as RenderPageCoroutine
        owner.callback.invoke(rawPdf, owner.quality)
    }
}
