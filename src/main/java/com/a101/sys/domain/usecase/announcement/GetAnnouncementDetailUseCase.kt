/*
 * Fetches a single announcement by its id by handing the call straight to the repository.
 */
package com.a101.sys.domain.usecase.announcement

import com.a101.sys.domain.repository.AnnouncementRepository

class GetAnnouncementDetailUseCase(
    private val announcementRepository: AnnouncementRepository
) {
    suspend operator fun invoke(id: String) = announcementRepository.getAnnouncementsById(id)
}
