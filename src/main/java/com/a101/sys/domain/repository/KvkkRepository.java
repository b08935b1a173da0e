package com.a101.sys.domain.repository;

import Wb.h_2;

import yb.d_2;

public interface KvkkRepository {

    Object getKvkkClarification( d_2<? super h_2> flow);

    /**
     * clarificationTextId is a String, unlike the int ids used in several other repositories.
     */
    Object saveClarificationTextRead(String clarificationTextId, d_2<? super h_2> flow);
}
