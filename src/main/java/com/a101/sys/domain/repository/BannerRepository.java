package com.a101.sys.domain.repository;

import com.a101.sys.data.model.banner.BannerResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BannerRepository {
    /**
     * Takes no filter arguments, so every caller sends the same request shape.
     */
    Object getBanner(Continuation<? super Flow<DataState<BannerResponse>>> continuation);
}
