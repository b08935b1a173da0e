/*
 * Declares suspending operations on label check log entries: insert one, read all, update or
 * delete a batch, and set the print status and print date on entries found by product code and QR
 * read time.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.product.LabelCheckLogEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogLabelCheckDao {
    Object logLabelCheck(LabelCheckLogEntity label, Continuation<? super Unit> continuation);

    Object getLabelCheckLogs(Continuation<? super List<LabelCheckLogEntity>> continuation);

    Object updateLabelCheckLog(List<LabelCheckLogEntity> updatedLabels, Continuation<? super Unit> continuation);

    Object updateLabelCheckLogPrintStatus(boolean isSentToPrint, String productCode, String qrReadTimeStamp, String printTimeStamp, Continuation<? super Unit> continuation);

    Object deleteLabelCheckLog(List<LabelCheckLogEntity> deletedLabels, Continuation<? super Unit> continuation);
}
