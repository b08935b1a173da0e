package com.a101.sys.domain.repository;

import Wb.h_2;

import yb.d_2;

public interface EmployeeRepository {
    Object getOrganization(d_2<? super h_2> continuation);
    /**
     * sapRegister is a plain string; getOrganization takes no key.
     */
    Object getSubOrganization(String sapRegister, d_2<? super h_2> continuation);
}
