/*
 * Builds LabelControlProductListViewModel instances for the dependency injection graph from eight
 * providers: the app context, the saved state handle, and six collaborators for checked-label
 * storage, sending labels to print, sending check logs, feature switches, location lookup and a
 * data store. The factory keeps the providers unresolved until get runs. get then pulls one value
 * from each provider and forwards them to newInstance, which is the only place the constructor is
 * called.
 */
package com.a101.sys.features.screen.labelcontrol.productlist;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelControlProductListViewModel_Factory implements Factory {
  /**
   * Each field holds a provider rather than a resolved value, so the dependency is looked up again
   * on every get call instead of once at construction. The fields are final and are set only by
   * the constructor.
   */
  private final Provider appContextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider checkedLabelStorageUseCaseProvider;

  private final Provider sendLabelsToPrintUseCaseProvider;

  private final Provider sendLabelCheckLogsUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider getMyLocationUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  /**
   * The parameter order must match the order create passes. All parameters share the raw Provider
   * type, so swapping two of them still compiles and fails only in get, when a cast throws.
   */
  public LabelControlProductListViewModel_Factory(Provider appContextProvider,
      Provider savedStateHandleProvider,
      Provider checkedLabelStorageUseCaseProvider,
      Provider sendLabelsToPrintUseCaseProvider,
      Provider sendLabelCheckLogsUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.sendLabelsToPrintUseCaseProvider = sendLabelsToPrintUseCaseProvider;
    this.sendLabelCheckLogsUseCaseProvider = sendLabelCheckLogsUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public LabelControlProductListViewModel get() {
    // The casts follow newInstance's parameter order: context, saved state, checked-label storage,
    // print use case, log use case, feature switch, location, data store. Because the providers
    // are raw, a mismatched provider shows up here as a ClassCastException, not when the factory
    // is constructed.
    return newInstance((Context) appContextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (CheckedLabelStorageUseCase) checkedLabelStorageUseCaseProvider.get(), (SendLabelsToPrintUseCase) sendLabelsToPrintUseCaseProvider.get(), (SendLabelCheckLogsUseCase) sendLabelCheckLogsUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It resolves no provider, so building the factory
   * does not touch any dependency.
   */
  public static LabelControlProductListViewModel_Factory create(
      Provider appContextProvider, Provider savedStateHandleProvider,
      Provider checkedLabelStorageUseCaseProvider,
      Provider sendLabelsToPrintUseCaseProvider,
      Provider sendLabelCheckLogsUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new LabelControlProductListViewModel_Factory(appContextProvider, savedStateHandleProvider, checkedLabelStorageUseCaseProvider, sendLabelsToPrintUseCaseProvider, sendLabelCheckLogsUseCaseProvider, featureSwitchUseCaseProvider, getMyLocationUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved. get routes through this method,
   * so the constructor call exists in one place only.
   */
  public static LabelControlProductListViewModel newInstance(Context appContext,
      SavedStateHandle savedStateHandle, CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      SendLabelsToPrintUseCase sendLabelsToPrintUseCase,
      SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, GetMyLocationUseCase getMyLocationUseCase,
      DataStoreManager dataStoreManager) {
    return new LabelControlProductListViewModel(appContext, savedStateHandle, checkedLabelStorageUseCase, sendLabelsToPrintUseCase, sendLabelCheckLogsUseCase, featureSwitchUseCase, getMyLocationUseCase, dataStoreManager);
  }
}
