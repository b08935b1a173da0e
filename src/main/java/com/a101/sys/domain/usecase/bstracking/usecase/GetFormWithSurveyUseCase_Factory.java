/*
 * Provides GetFormWithSurveyUseCase to Dagger by resolving a BSTrackingRepository from the stored
 * provider on each get() and wrapping it through newInstance.
 */
package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFormWithSurveyUseCase_Factory implements Factory {
    private final Provider bsTrackingRepositoryProvider;

    public GetFormWithSurveyUseCase_Factory(Provider bsTrackingRepositoryProvider) {
        this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
    }

    /**
     * Only captures the provider. No repository is fetched here.
     */
    public static GetFormWithSurveyUseCase_Factory create(Provider bsTrackingRepositoryProvider) {
        return new GetFormWithSurveyUseCase_Factory(bsTrackingRepositoryProvider);
    }

    @Override
    public GetFormWithSurveyUseCase get() {
        // The cast throws ClassCastException if the provider yields something other than a
        // BSTrackingRepository.
        return newInstance((BSTrackingRepository) this.bsTrackingRepositoryProvider.get());
    }

    public static GetFormWithSurveyUseCase newInstance(BSTrackingRepository repository) {
        return new GetFormWithSurveyUseCase(repository);
    }
}
