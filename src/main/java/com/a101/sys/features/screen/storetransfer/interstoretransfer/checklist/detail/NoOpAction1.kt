/*
 * A do-nothing zero-argument callback for any () -> Unit parameter.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

internal object NoOpAction1 : Function0<Unit> {
  override fun invoke() {
  }
}
