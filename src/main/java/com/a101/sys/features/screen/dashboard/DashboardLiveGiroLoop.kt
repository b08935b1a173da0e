package com.a101.sys.features.screen.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Steps the number displayed within the LiveGiro animation up to the last image index and back
 * down to zero, pausing at the top before turning around.
 */
suspend fun dashboardLiveGiroLoop(
    imageListId: List<Int>,
    isIncrease: MutableState<Boolean>,
    displayNumber: MutableState<Int>
) {
    // Never returns. It ends only when the calling coroutine is cancelled during a delay.
    while (true) {
        if (isIncrease.value) {
            delay(1500L)
            displayNumber.value = displayNumber.value + 1
            // Turns around at the last index. With 4 images that is 3, after an extra 1500 ms
            // pause.
            if (displayNumber.value + 1 == imageListId.size) {
                delay(1500L)
                isIncrease.value = false
            }
        } else {
            // The descent is quicker: 200 ms per step versus 1500 ms going up.
            delay(200L)
            displayNumber.value = displayNumber.value - 1
            if (displayNumber.value == 0) {
                isIncrease.value = true
            }
        }
    }
}
