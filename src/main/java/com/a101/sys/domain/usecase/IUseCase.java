package com.a101.sys.domain.usecase;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.domain.viewstate.IViewState;

/**
 * ReturnType appears in no signature; invoke always returns Flow whatever ReturnType is.
 */
public interface IUseCase<Params extends IViewState, ReturnType> {
    Flow invoke(Params params);
}
