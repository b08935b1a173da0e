/*
 * Declares one suspend call with no arguments that resumes with a Flow of DataState holding the
 * banner response.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.banner.BannerResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface BannerRemoteDataSource {
    Object getBanner(Continuation<? super Flow<DataState<BannerResponse>>> continuation);
}
