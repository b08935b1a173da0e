/*
 * Holds one shared composable lambda that draws SpectoDetailTopBar with no arguments.
 */
package com.a101.sys.features.screen.specto.spectotakeaction

import androidx.compose.runtime.Composable
import com.a101.sys.features.screen.specto.spectodetail.components.SpectoDetailTopBar

internal object ComposableSingletonsSpectoTakeActionScreen {
  val lambda1: @Composable () -> Unit = { SpectoDetailTopBar() }
}
