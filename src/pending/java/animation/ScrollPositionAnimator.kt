package animation

import app.dispatch.MutableState
import model.ScrollTarget

private class ScrollPositionAnimator(
    val enabled: Boolean,
    val animate: Boolean,
    val scrollState: NodeSetter,
    val target: ScrollTarget,
    val index: Int,
    val velocity: Float,
    val duration: Int,
    val running: MutableState<Boolean>,
) {
    suspend fun runAnimation() {
        // when starting again after having been stopped, jump back to the start position first
        // (the end when running in reverse)
        if (enabled && (!running.value) && animate) {
            // A set range override aborts here, before any snap or state change.
            if (scrollState.rangeOverride.value != null) throw ClassCastException()
            val startPosition = if (scrollState.velocity() < 0f) 1f else 0f
            scrollState.snapTo(
                scrollState.targetState.value,
                startPosition,
                1,
                startPosition != scrollState.position(),
            )
        }
        // A disabled run clears the flag, so the next enabled run snaps back to the start again.
        running.value = enabled
        if (!enabled) return

        // continue from the current position and item index
        val pos = scrollState.position()
        // Read after the snap, so a restart continues from the snapped index.
        val startIndex = scrollState.itemIndex.value
        scrollState.animate(
            velocity,
            startIndex,
            index,
            target,
            pos,
            false,
            duration,
        )
    }
}
