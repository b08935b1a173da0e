package com.a101.sys.features.screen.audit.storelist

import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.audit.AuditScore
import com.a101.sys.domain.usecase.audit.StoreAudit

/**
 * Fixed sample content: the row shows one store with three scores of 89.0, and every callback does
 * nothing when tapped.
 */
internal object ComposableSingletonsAuditStoreListScreenKt {
  // Sample row content with placeholder scores and no-op callbacks
  internal val storeAuditRowItemContent: @Composable () -> Unit = {
      StoreAuditRowItem(
        StoreAudit("6449", "Trabzon K.Maraş Istanbul", listOf(
                AuditScore(1, 89.0, "12/5"),
                AuditScore(2, 89.0, "12/5"),
                AuditScore(3, 89.0, "12/5")
            ), false, null
      ), {}, {}, true)
  }

  // Store list route with its default first argument and no-op callbacks
  internal val auditStoreListRouteContent: @Composable () -> Unit = {
      AuditStoreListRoute(
            navigateBack = {},
            navigateToStoreAudit = {},
            navigateToAudit = {},
            onUnauthorizedAccess = {},
            onForbiddenAccess = {}
      )
  }
}
