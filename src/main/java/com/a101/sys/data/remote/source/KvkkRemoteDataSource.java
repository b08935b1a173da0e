/*
 * Declares two suspend calls. One reads the clarification text, and the other sends a
 * documentNumber and resumes with a Flow whose DataState holds a plain Object.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.kvkk.KvkkResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface KvkkRemoteDataSource {
    Object getKvkkClarification(Continuation<? super Flow<DataState<KvkkResponse>>> continuation);

    Object saveClarificationTextRead(String documentNumber, Continuation<? super Flow<DataState<Object>>> continuation);
}
