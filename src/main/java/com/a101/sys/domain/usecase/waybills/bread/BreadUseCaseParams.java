/*
 * Stateless singleton implementing IViewState; the private constructor makes INSTANCE the only
 * object of this type.
 */
package com.a101.sys.domain.usecase.waybills.bread;

import com.a101.sys.domain.viewstate.IViewState;

public final class BreadUseCaseParams implements IViewState {
    public static final int $stable = 0;
    public static final BreadUseCaseParams INSTANCE = new BreadUseCaseParams();

    private BreadUseCaseParams() {
    }
}
