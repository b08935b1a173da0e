/*
 * One row of audit detail: an icon, a title resource and body text.
 */
package com.a101.sys.features.screen.audit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AuditDetailItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, val body: String)
