package com.a101.sys.domain.repository;

import Wb.h_2;

import yb.d_2;

public interface BannerRepository {
    /**
     * Takes no filter arguments, so every caller sends the same request shape.
     */
    Object getBanner(d_2<? super h_2> continuation);
}
