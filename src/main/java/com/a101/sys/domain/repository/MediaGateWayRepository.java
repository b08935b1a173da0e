package com.a101.sys.domain.repository;

import Wb.h_2;

import java.util.List;

import yb.d_2;

public interface MediaGateWayRepository {
    /**
     * route is a plain string chosen by the caller, and filePathList can hold several files per
     * call.
     */
    Object mediaUpload(String route, List<String> filePathList, d_2<? super h_2> continuation);
}
