/*
 * Dagger Factory that builds a new MonthlyFruitTurnoverViewModel from a report use case and a
 * SavedStateHandle, each taken from its own Provider. create wraps the two providers. get reads
 * both providers on every call and passes the results to newInstance, which calls the constructor
 * directly, so each get yields a fresh view model.
 */
package com.a101.sys.features.screen.monthlyreports.fruit;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyFruitTurnoverViewModel_Factory implements Factory<MonthlyFruitTurnoverViewModel> {

    /**
     * Raw Provider whose value get casts to GetFruitAndVegetablesTurnoverReportUseCase; a value of
     * any other type throws ClassCastException at that cast.
     */
    private final Provider getBreadTurnoverReportUseCaseProvider;

    private final Provider savedStateHandleProvider;

    public MonthlyFruitTurnoverViewModel_Factory(Provider getBreadTurnoverReportUseCaseProvider, Provider savedStateHandleProvider) {
        this.getBreadTurnoverReportUseCaseProvider = getBreadTurnoverReportUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Argument order matters: the first provider must supply the use case and the second the
     * SavedStateHandle.
     */
    public static MonthlyFruitTurnoverViewModel_Factory create(Provider provider, Provider provider2) {
        return new MonthlyFruitTurnoverViewModel_Factory(provider, provider2);
    }

    public static MonthlyFruitTurnoverViewModel newInstance(GetFruitAndVegetablesTurnoverReportUseCase getFruitAndVegetablesTurnoverReportUseCase, SavedStateHandle savedStateHandle) {
        return new MonthlyFruitTurnoverViewModel(getFruitAndVegetablesTurnoverReportUseCase, savedStateHandle);
    }

    @Override // Provider
    public MonthlyFruitTurnoverViewModel get() {
        return newInstance((GetFruitAndVegetablesTurnoverReportUseCase) this.getBreadTurnoverReportUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
