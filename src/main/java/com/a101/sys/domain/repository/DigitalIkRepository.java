package com.a101.sys.domain.repository;

import Wb.h_2;

public interface DigitalIkRepository {
    /**
     * Both calls take no arguments and return h_2 directly.
     */
    h_2 getUserMe();
    h_2 getBanner();
}
