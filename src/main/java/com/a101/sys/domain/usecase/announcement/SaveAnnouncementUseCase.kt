/*
 * Saves an announcement by unpacking its fields into the repository call. Start and end dates go
 * through TimeUtil.formatDayMonthYearToISO8601, and assignees are reduced to their ids.
 */
package com.a101.sys.domain.usecase.announcement

import com.a101.sys.domain.repository.AnnouncementRepository
import com.a101.sys.utils.TimeUtil

class SaveAnnouncementUseCase(
    private val announcementRepository: AnnouncementRepository
) {
    /**
     * isEdit and type pass to the repository unchanged, and the id field is never sent.
     */
    suspend operator fun invoke(announcement: Announcement, isEdit: Boolean, type: Int) =
        announcementRepository.saveAnnouncement(
            announcement.mediaList,
            announcement.title,
            announcement.description,
            TimeUtil.formatDayMonthYearToISO8601(announcement.startDate),
            TimeUtil.formatDayMonthYearToISO8601(announcement.endDate),
            announcement.assigneeList.map { it.id },
            isEdit,
            type
        )
}
