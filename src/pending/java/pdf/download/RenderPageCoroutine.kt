/*
 * While holding the owner's lock, passes this coroutine's quality and a SwitchingFunction that
 * captures this object to NodeSetter.setNode.
 */
package pdf.download

import app.compose.lambda.ComposeLambda
import app.dispatch.SwitchingFunction

class RenderPageCoroutine(
    private val owner: NodeSetter,
    val quality: Int,
    val callback: ComposeLambda
) {
    fun run() {
        synchronized(owner) {
            NodeSetter.setNode(owner, quality, SwitchingFunction(6, this))
        }
    }
}
