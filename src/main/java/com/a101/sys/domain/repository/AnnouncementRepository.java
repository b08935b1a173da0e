package com.a101.sys.domain.repository;

import Ic.T_2;

import Wb.h_2;

import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedByMeResponse;
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedToMeResponse;

import java.util.List;

import yb.d_2;

public interface AnnouncementRepository {

    /**
     * page and take are primitive ints, so paging values can never be null.
     */
    Object getAllAnnouncements(int page, int take, d_2<? super h_2> flow);
    /**
     * Only the two assigned lists take a search string and return T_2-wrapped responses; the other
     * calls use h_2.
     */
    Object getAnnouncementsAssignedByMe(int page, int take, String search, d_2<? super T_2<GetAnnouncementsAssignedByMeResponse>> continuation);
    Object getAnnouncementsAssignedToMe(int page, int take, String search, d_2<? super T_2<GetAnnouncementsAssignedToMeResponse>> continuation);
    Object getAnnouncementsById(String id, d_2<? super h_2> flow);
    Object saveAnnouncement(List<String> approvers, String entryUser, String description, String executionDate, String endDate, List<String> filePaths, boolean isSeen, int readingCode, d_2<? super h_2> flow);

}
