package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.workflow.WorkFlowUserBody;

import yb.d_2;

public interface WorkFlowRepository {
    /**
     * Only the user id is passed here; the token call below takes a full request body.
     */
    Object getWorkFlowNewUser(String userId, d_2<? super h_2> continuation);

    Object getWorkFlowUserToken(WorkFlowUserBody requestBody, d_2<? super h_2> continuation);
}
