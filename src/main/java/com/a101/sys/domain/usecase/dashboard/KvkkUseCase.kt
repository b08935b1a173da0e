/*
 * Forwards the KVKK clarification fetch and the read-confirmation save directly to the repository
 * and adds no logic.
 */
package com.a101.sys.domain.usecase.dashboard

import com.a101.sys.domain.repository.KvkkRepository

class KvkkUseCase(
    private val kvkkRepository: KvkkRepository
) {
    suspend fun getKvkkClarification() = kvkkRepository.getKvkkClarification()
    suspend fun saveClarificationTextRead(text: String) = kvkkRepository.saveClarificationTextRead(text)
}
