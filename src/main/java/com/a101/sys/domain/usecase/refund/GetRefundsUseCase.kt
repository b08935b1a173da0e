/*
 * Fetches refunds for the given sap through UserRepository and returns only the body of its
 * response.
 */
package com.a101.sys.domain.usecase.refund

import com.a101.sys.domain.repository.UserRepository

class GetRefundsUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(sap: String) = userRepository.getRefundBySap(sap).body()
}
