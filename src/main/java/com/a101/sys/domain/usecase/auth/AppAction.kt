/*
 * Store QR validation actions, one singleton each for audit, label and wastage.
 */
package com.a101.sys.domain.usecase.auth

sealed class AppAction : Action {
    object ValidateStoreQrForAudit : AppAction()
    object ValidateStoreQrForLabel : AppAction()
    object ValidateStoreQrForWastage : AppAction()
}
