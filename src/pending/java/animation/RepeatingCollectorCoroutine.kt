package animation

import app.dispatch.frameClockOf
import coroutines.Job
import kotlin.coroutines.coroutineContext

private class RepeatingCollectorCoroutine(
    private val mode: StopMode,
    private val source: Job,
    private val startIndex: Int,
    private val endIndex: Int,
    private val state: NodeSetter,
) {
    suspend fun runCollector() {
        // keep requesting frames for as long as the frame callback asks for more
        do {
            val index =
                when (mode) {
                    // in this mode an inactive job limits the run to endIndex
                    StopMode.AtIterationEnd -> {
                        // The index is the highest item the frame callback may reach. It stays at
                        // startIndex while the job runs and becomes endIndex once it is inactive.
                        if (source.isActive) startIndex else endIndex
                    }

                    else -> startIndex
                }

            // The mode and job are checked again every frame, so a job ending mid-run changes the
            // limit on the next frame.
            val keepRunning =
                frameClockOf(coroutineContext).withFrameNanos(CompositeLambda(index, 0, state)) as Boolean
        } while (keepRunning)
    }
}
