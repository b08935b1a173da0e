package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest;

import yb.d_2;

public interface SpectoRepository {

    /**
     * Keyed by sapNumber, passed as a plain string.
     */
    Object getAllOpenRequestsBySapRegister(String sapNumber, d_2<? super h_2> continuation);

    Object redirectCallCenterRequestFromSos(RedirectCallCenterRequestFromSosRequest redirectCallCenterRequestFromSosRequest, d_2<? super h_2> continuation);
}
