package com.a101.sys.domain.usecase.announcement

import com.a101.sys.domain.repository.AnnouncementRepository
import com.a101.sys.utils.TimeUtil

class SaveAnnouncementUseCase(
    private val announcementRepository: AnnouncementRepository
) {
    /**
     * Assignees are sent as ids only. isEdit and type pass through unchanged, and both dates are
     * converted by TimeUtil first.
     */
    suspend operator fun invoke(announcement: Announcement, isEdit: Boolean, type: Int) =
        announcementRepository.saveAnnouncement(
            attachments = announcement.mediaList,
            title = announcement.title,
            content = announcement.description,
            startDate = TimeUtil.formatDayMonthYearToISO8601(announcement.startDate),
            endDate = TimeUtil.formatDayMonthYearToISO8601(announcement.endDate),
            assigneeIds = announcement.assigneeList.map { it.id },
            forEdit = isEdit,
            type = type
        )
}
