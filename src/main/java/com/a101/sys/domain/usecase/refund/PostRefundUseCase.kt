/*
 * Sends a status update for refundId through UserRepository and returns its result unchanged,
 * without suspending.
 */
package com.a101.sys.domain.usecase.refund

import com.a101.sys.domain.repository.UserRepository

class PostRefundUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke(refundId: String, status: String) = userRepository.postRefund(refundId, status)
}
