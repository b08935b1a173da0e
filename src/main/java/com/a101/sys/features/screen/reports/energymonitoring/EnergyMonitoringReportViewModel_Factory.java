/*
 * Produces an EnergyMonitoringReportViewModel for Dagger. The factory keeps two providers, and
 * each get call asks them for a GetEnergyMonitoringDataUseCase and a SavedStateHandle, casts the
 * results, and passes them to newInstance. So every call yields a new view model with freshly
 * resolved dependencies, while create only stores the providers.
 */
package com.a101.sys.features.screen.reports.energymonitoring;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnergyMonitoringReportViewModel_Factory implements Factory {
  private final Provider getEnergyMonitoringDataUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public EnergyMonitoringReportViewModel_Factory(
      Provider getEnergyMonitoringDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getEnergyMonitoringDataUseCaseProvider = getEnergyMonitoringDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EnergyMonitoringReportViewModel get() {
    return newInstance((GetEnergyMonitoringDataUseCase) getEnergyMonitoringDataUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static EnergyMonitoringReportViewModel_Factory create(
      Provider getEnergyMonitoringDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new EnergyMonitoringReportViewModel_Factory(getEnergyMonitoringDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * A direct constructor call, also usable outside the factory when both dependencies are already
   * available.
   */
  public static EnergyMonitoringReportViewModel newInstance(
      GetEnergyMonitoringDataUseCase getEnergyMonitoringDataUseCase, SavedStateHandle savedStateHandle) {
    return new EnergyMonitoringReportViewModel(getEnergyMonitoringDataUseCase, savedStateHandle);
  }
}
