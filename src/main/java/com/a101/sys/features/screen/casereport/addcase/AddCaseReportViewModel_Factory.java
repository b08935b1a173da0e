/*
 * Builds AddCaseReportViewModel instances for dependency injection: four providers are stored at
 * construction, and each get() call takes one value from every provider, casts it to its use-case
 * type and passes all four to newInstance, which calls the view-model constructor. create() is a
 * static route to the same constructor. newInstance can be called directly when the dependencies
 * are already in hand.
 */
package com.a101.sys.features.screen.casereport.addcase;

import com.a101.sys.domain.usecase.casereport.AddCaseReportUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddCaseReportViewModel_Factory implements Factory {
  /**
   * The providers are raw, so types are checked only by the casts in get(). A provider that yields
   * the wrong type fails with ClassCastException there, not when the factory is constructed.
   */
  private final Provider addCaseReportUseCaseProvider;

  private final Provider getNearByStoresUseCaseProvider;

  private final Provider getMyLocationUseCaseProvider;

  private final Provider getMyStoresUseCaseProvider;

  public AddCaseReportViewModel_Factory(Provider addCaseReportUseCaseProvider,
      Provider getNearByStoresUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider getMyStoresUseCaseProvider) {
    this.addCaseReportUseCaseProvider = addCaseReportUseCaseProvider;
    this.getNearByStoresUseCaseProvider = getNearByStoresUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
  }

  @Override
  public AddCaseReportViewModel get() {
    // Queries the four providers in constructor-argument order, once each per call, and builds a
    // new view model every time.
    return newInstance((AddCaseReportUseCase) addCaseReportUseCaseProvider.get(), (GetNearByStoresUseCase) getNearByStoresUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (GetMyStoresUseCase) getMyStoresUseCaseProvider.get());
  }

  public static AddCaseReportViewModel_Factory create(
      Provider addCaseReportUseCaseProvider,
      Provider getNearByStoresUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider getMyStoresUseCaseProvider) {
    return new AddCaseReportViewModel_Factory(addCaseReportUseCaseProvider, getNearByStoresUseCaseProvider, getMyLocationUseCaseProvider, getMyStoresUseCaseProvider);
  }

  public static AddCaseReportViewModel newInstance(AddCaseReportUseCase addCaseReportUseCase,
      GetNearByStoresUseCase getNearByStoresUseCase, GetMyLocationUseCase getMyLocationUseCase,
      GetMyStoresUseCase getMyStoresUseCase) {
    return new AddCaseReportViewModel(addCaseReportUseCase, getNearByStoresUseCase, getMyLocationUseCase, getMyStoresUseCase);
  }
}
