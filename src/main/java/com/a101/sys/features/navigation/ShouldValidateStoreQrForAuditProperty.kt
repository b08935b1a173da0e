/*
 * Mutable property reference to shouldValidateStoreQrForAudit on a bound receiver. Both get and
 * set cast the receiver to SosAppState, and set also casts the value to Boolean, so a null or
 * non-Boolean value fails.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ShouldValidateStoreQrForAuditProperty(receiver: Any?): MutablePropertyReference0Impl(
  receiver,
  SosAppState::class.java,
  "shouldValidateStoreQrForAudit",
  "getShouldValidateStoreQrForAudit()Z",
  0,
) {
  override fun `get`(): Any? {
    return (receiver as SosAppState).shouldValidateStoreQrForAudit
  }

  override fun `set`(value: Any?) {
    (receiver as SosAppState).shouldValidateStoreQrForAudit = value as Boolean
  }
}
