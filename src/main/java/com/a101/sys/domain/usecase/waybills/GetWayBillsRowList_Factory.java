/*
 * Dagger factory for GetWayBillsRowList that injects a FeatureSwitchUseCase instead of a
 * repository; each get() resolves the feature switch use case from the provider and passes it to
 * newInstance.
 */
package com.a101.sys.domain.usecase.waybills;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWayBillsRowList_Factory implements Factory<GetWayBillsRowList> {
    private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

    @Override // Provider
    public GetWayBillsRowList get() {
        return newInstance(featureSwitchUseCaseProvider.get());
    }

    public GetWayBillsRowList_Factory(Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
        this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    }

    public static GetWayBillsRowList_Factory create(Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
        return new GetWayBillsRowList_Factory(featureSwitchUseCaseProvider);
    }

    /**
     * Constructs the row-list object directly from an already resolved FeatureSwitchUseCase, with
     * no provider lookup, so it sees only the instance passed in.
     */
    public static GetWayBillsRowList newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
        return new GetWayBillsRowList(featureSwitchUseCase);
    }
}
