package com.a101.sys.domain.usecase;

import Wb.h_2;

import com.a101.sys.domain.viewstate.IViewState;

/**
 * ReturnType appears in no signature; invoke always returns h_2 whatever ReturnType is.
 */
public interface IUseCase<Params extends IViewState, ReturnType> {
    h_2 invoke(Params params);
}
