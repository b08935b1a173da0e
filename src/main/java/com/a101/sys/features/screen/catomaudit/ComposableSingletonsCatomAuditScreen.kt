/*
 * Holds two composable lambdas that serve as lazy-list items. The first is a header titled from a
 * string resource with 24dp top padding, and the second is an 8dp vertical spacer.
 */
package com.a101.sys.features.screen.catomaudit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Keeping the lambdas as fields of an object means each is one instance, reused wherever it is
 * passed.
 */
internal object ComposableSingletonsCatomAuditScreenKt {
  // Header item of the audit start list
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    CatomAuditHeader(stringResource(R.string.catom_audit_start), Modifier.padding(top = 24.dp))
  }

  // Vertical gap between list items
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
  }
}
