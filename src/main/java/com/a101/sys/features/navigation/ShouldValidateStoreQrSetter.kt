/*
 * Writes three store QR validation flags into the shared SosAppState in a single call, which
 * callers invoke as a plain three-Boolean lambda.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class ShouldValidateStoreQrSetter(
    private val appState: SosAppState,
) : (Boolean, Boolean, Boolean) -> Unit {
    /**
     * The parameters are positional, in the order label, audit, wastage, so a call that swaps two
     * of them sets the wrong flags.
     */
    override fun invoke(forLabel: Boolean, forAudit: Boolean, forWastage: Boolean) {
        appState.shouldValidateStoreQrForLabel = forLabel
        appState.shouldValidateStoreQrForAudit = forAudit
        appState.shouldValidateStoreQrForWastage = forWastage
    }
}
