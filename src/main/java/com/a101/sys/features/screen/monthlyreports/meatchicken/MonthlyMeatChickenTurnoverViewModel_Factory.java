/*
 * Dagger Factory that creates a MonthlyMeatChickenTurnoverViewModel from a meat and chicken report
 * use case and a SavedStateHandle. create stores the two providers. On every call, get reads both
 * providers, casts the values and passes them to newInstance, which calls the constructor
 * directly, so each get yields a new view model.
 */
package com.a101.sys.features.screen.monthlyreports.meatchicken;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyMeatChickenTurnoverViewModel_Factory implements Factory<MonthlyMeatChickenTurnoverViewModel> {
    /**
     * Raw Provider whose value get casts to GetMeatChickenTurnoverReportUseCase; a value of any
     * other type fails with ClassCastException at that cast.
     */
    private final Provider getHourlyMeatChickenTurnoverReportUseCaseProvider;
    private final Provider savedStateHandleProvider;

    public MonthlyMeatChickenTurnoverViewModel_Factory(Provider getHourlyMeatChickenTurnoverReportUseCaseProvider, Provider savedStateHandleProvider) {
        this.getHourlyMeatChickenTurnoverReportUseCaseProvider = getHourlyMeatChickenTurnoverReportUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * The first provider must supply the use case and the second the SavedStateHandle, matching
     * the constructor's parameter order.
     */
    public static MonthlyMeatChickenTurnoverViewModel_Factory create(Provider provider, Provider provider2) {
        return new MonthlyMeatChickenTurnoverViewModel_Factory(provider, provider2);
    }

    public static MonthlyMeatChickenTurnoverViewModel newInstance(GetMeatChickenTurnoverReportUseCase getMeatChickenTurnoverReportUseCase, SavedStateHandle savedStateHandle) {
        return new MonthlyMeatChickenTurnoverViewModel(getMeatChickenTurnoverReportUseCase, savedStateHandle);
    }

    @Override // Provider
    public MonthlyMeatChickenTurnoverViewModel get() {
        return newInstance((GetMeatChickenTurnoverReportUseCase) this.getHourlyMeatChickenTurnoverReportUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
