package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface BannerRemoteDataSource {
    /**
     * Suspends, then resumes with a Flow; takes no parameters.
     */
    Object getBanner(Continuation<? super Flow> continuation);
}
