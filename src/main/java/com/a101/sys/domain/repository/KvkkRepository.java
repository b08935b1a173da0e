/*
 * Declares reading the clarification text and marking it read by id; both are suspend calls
 * emitting DataState, the second with an untyped Object payload.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.kvkk.KvkkResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface KvkkRepository {

    Object getKvkkClarification( Continuation<? super Flow<DataState<KvkkResponse>>> flow);

    Object saveClarificationTextRead(String clarificationTextId, Continuation<? super Flow<DataState<Object>>> flow);
}
