/*
 * Declares a single suspend call that emits a DataState-wrapped list of BannerDTO items.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.banner.BannerDTO;
import com.a101.sys.data.remote.utils.DataState;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BannerRepository {
    Object getBanner(Continuation<? super Flow<DataState<List<BannerDTO>>>> continuation);
}
