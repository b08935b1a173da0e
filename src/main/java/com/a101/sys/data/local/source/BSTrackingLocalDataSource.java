/*
 * Contract for BSTracking audit data kept on the device per store code: save answer payloads with
 * a timestamp, and read back the stored pending-task entity.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity;
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BSTrackingLocalDataSource {


    /**
     * Takes the network response payload type directly, not an entity, together with the time to
     * record.
     */
    Object saveAuditAnswer(String storeCode, List<BSTrackingQuestionsResponse.Payload> payloads, LocalDateTime localDateTime, Continuation<? super Unit> continuation);

    Object getAuditPendingTask(String storeCode, Continuation<? super BSTrackingEntity> continuation);

}
