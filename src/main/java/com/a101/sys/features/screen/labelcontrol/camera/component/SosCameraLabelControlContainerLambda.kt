/*
 * Holds a composable lambda that renders the container with fixed sample arguments and an empty
 * callback.
 */
package com.a101.sys.features.screen.labelcontrol.camera.component

import androidx.compose.runtime.Composable

private val sosCameraLabelControlContainerLambda = @Composable {
    SosCameraLabelControlContainer(
        5,
        12,
        3,
        {},
        true,
        "Jane Sample",
        "123456",
        10,
    )
}
