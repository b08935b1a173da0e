/*
 * Passes an email to the store repository's getCashierTransaction and returns its result,
 * suspending meanwhile.
 */
package com.a101.sys.domain.usecase.cashiertransaction

import com.a101.sys.domain.repository.StoreRepository

class GetCashierTransaction(private val storeRepository: StoreRepository) {
    suspend operator fun invoke(email: String) = storeRepository.getCashierTransaction(email)
}
