package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity;

import java.util.List;

import tb.t_2;

import yb.d_2;

public interface AcceptGoodDao {

    Object insertProductCheckList(AcceptGoodEntity acceptGoodEntity, d_2<? super t_2> continuation);

    /**
     * This returns only rows whose kyp_no equals kypNo exactly.
     */
    Object getProductCheckList(String kypNo, d_2<? super List<AcceptGoodEntity>> continuation);

    /**
     * This removes every row whose add_time_stamp is strictly below timeStamp.
     */
    Object deleteTheDayBefore(long timeStamp, d_2<? super t_2> continuation);
}
