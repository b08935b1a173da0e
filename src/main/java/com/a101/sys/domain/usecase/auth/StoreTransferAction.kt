/*
 * Six stateless singleton Action cases, sealed so a when over them can cover every case without
 * else.
 */
package com.a101.sys.domain.usecase.auth

sealed class StoreTransferAction: Action {
    object Create : StoreTransferAction()
    object PendingApproval : StoreTransferAction()
    object Sent : StoreTransferAction()
    object Completed : StoreTransferAction()
    object AstrasSuggestionMenu : StoreTransferAction()
    object StoreTransferMenu : StoreTransferAction()
}
