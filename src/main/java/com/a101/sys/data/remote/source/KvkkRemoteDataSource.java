package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface KvkkRemoteDataSource {
    Object getKvkkClarification(Continuation<? super Flow> continuation);

    /**
     * Suspends and resumes with a Flow; documentNumber is passed as given.
     */
    Object saveClarificationTextRead(String documentNumber, Continuation<? super Flow> continuation);
}
