package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.product.LabelCheckLogEntity;

import java.util.List;

import tb.t_2;

import yb.d_2;

/**
 * Suspend operations on the label check log. Each returns its result through the continuation.
 */
public interface LogLabelCheckDao {
    Object logLabelCheck(LabelCheckLogEntity label, d_2<? super t_2> continuation);

    Object getLabelCheckLogs(d_2<? super List<LabelCheckLogEntity>> continuation);

    Object updateLabelCheckLog(List<LabelCheckLogEntity> updatedLabels, d_2<? super t_2> continuation);

    /**
     * Changes every row that has both this product code and this QR read timestamp.
     */
    Object updateLabelCheckLogPrintStatus(boolean isSentToPrint, String productCode, String qrReadTimeStamp, String printTimeStamp, d_2<? super t_2> continuation);

    Object deleteLabelCheckLog(List<LabelCheckLogEntity> deletedLabels, d_2<? super t_2> continuation);
}
