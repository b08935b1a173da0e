/*
 * Reads and writes shouldValidateStoreQrForWastage through a property reference bound to a
 * receiver. The receiver is cast to SosAppState on each access, and set needs a non-null Boolean
 * value.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ShouldValidateStoreQrForWastageProperty76(receiver: Any?): MutablePropertyReference0Impl(
  receiver,
  SosAppState::class.java,
  "shouldValidateStoreQrForWastage",
  "getShouldValidateStoreQrForWastage()Z",
  0,
) {
  override fun `get`(): Any? {
    return (receiver as SosAppState).shouldValidateStoreQrForWastage
  }

  override fun `set`(value: Any?) {
    (receiver as SosAppState).shouldValidateStoreQrForWastage = value as Boolean
  }
}
