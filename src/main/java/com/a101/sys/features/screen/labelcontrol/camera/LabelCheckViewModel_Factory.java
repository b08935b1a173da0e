/*
 * Builds a LabelCheckViewModel from eleven providers: an application Context, a SavedStateHandle,
 * six label use cases, a feature switch use case, a DataStoreManager and a location use case. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() then asks each provider once, in the fixed order of the parameter list. It passes the
 * values to newInstance(), which calls the view model constructor in that same order.
 */
package com.a101.sys.features.screen.labelcontrol.camera;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.ParseLabelUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.label.ValidateLabelUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelCheckViewModel_Factory implements Factory<LabelCheckViewModel> {
  /**
   * Kept as a Provider rather than a Context, so the context is fetched when get() runs, not when
   * the factory is built.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckLabelUseCase> checkLabelUseCaseProvider;

  private final Provider<SyncLabelListUseCase> syncLabelListUseCaseProvider;

  private final Provider<ParseLabelUseCase> parseLabelUseCaseProvider;

  private final Provider<ValidateLabelUseCase> validateLabelUseCaseProvider;

  private final Provider<CheckedLabelStorageUseCase> checkedLabelStorageUseCaseProvider;

  private final Provider<SendLabelCheckLogsUseCase> sendLabelCheckLogsUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  /**
   * Stores the providers only. A null provider is not checked here and would surface as a
   * NullPointerException on the first get().
   */
  public LabelCheckViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckLabelUseCase> checkLabelUseCaseProvider,
      Provider<SyncLabelListUseCase> syncLabelListUseCaseProvider,
      Provider<ParseLabelUseCase> parseLabelUseCaseProvider,
      Provider<ValidateLabelUseCase> validateLabelUseCaseProvider,
      Provider<CheckedLabelStorageUseCase> checkedLabelStorageUseCaseProvider,
      Provider<SendLabelCheckLogsUseCase> sendLabelCheckLogsUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkLabelUseCaseProvider = checkLabelUseCaseProvider;
    this.syncLabelListUseCaseProvider = syncLabelListUseCaseProvider;
    this.parseLabelUseCaseProvider = parseLabelUseCaseProvider;
    this.validateLabelUseCaseProvider = validateLabelUseCaseProvider;
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.sendLabelCheckLogsUseCaseProvider = sendLabelCheckLogsUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
  }

  @Override
  public LabelCheckViewModel get() {
    // All eleven provider lookups are repeated on every call, and newInstance() always constructs
    // a new object, so two get() calls yield two separate view models. The order of the arguments
    // must stay aligned with newInstance(), because they are matched by position.
    return newInstance(appContextProvider.get(), savedStateHandleProvider.get(), checkLabelUseCaseProvider.get(), syncLabelListUseCaseProvider.get(), parseLabelUseCaseProvider.get(), validateLabelUseCaseProvider.get(), checkedLabelStorageUseCaseProvider.get(), sendLabelCheckLogsUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), dataStoreManagerProvider.get(), getMyLocationUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factory for this view model, whose create()
   * hands back one shared instance.
   */
  public static LabelCheckViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckLabelUseCase> checkLabelUseCaseProvider,
      Provider<SyncLabelListUseCase> syncLabelListUseCaseProvider,
      Provider<ParseLabelUseCase> parseLabelUseCaseProvider,
      Provider<ValidateLabelUseCase> validateLabelUseCaseProvider,
      Provider<CheckedLabelStorageUseCase> checkedLabelStorageUseCaseProvider,
      Provider<SendLabelCheckLogsUseCase> sendLabelCheckLogsUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider) {
    return new LabelCheckViewModel_Factory(appContextProvider, savedStateHandleProvider, checkLabelUseCaseProvider, syncLabelListUseCaseProvider, parseLabelUseCaseProvider, validateLabelUseCaseProvider, checkedLabelStorageUseCaseProvider, sendLabelCheckLogsUseCaseProvider, featureSwitchUseCaseProvider, dataStoreManagerProvider, getMyLocationUseCaseProvider);
  }

  /**
   * Usable without providers when the caller already has all eleven dependencies. It performs no
   * checks and only forwards them, so any handling of null values is left to the
   * LabelCheckViewModel constructor.
   */
  public static LabelCheckViewModel newInstance(Context appContext,
      SavedStateHandle savedStateHandle, CheckLabelUseCase checkLabelUseCase,
      SyncLabelListUseCase syncLabelListUseCase, ParseLabelUseCase parseLabelUseCase,
      ValidateLabelUseCase validateUseCase,
      CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dataStoreManager,
      GetMyLocationUseCase getMyLocationUseCase) {
    // The arguments follow the constructor's order. validateUseCase is passed in sixth position,
    // between the parse use case and the checked label storage use case.
    return new LabelCheckViewModel(appContext, savedStateHandle, checkLabelUseCase, syncLabelListUseCase, parseLabelUseCase, validateUseCase, checkedLabelStorageUseCase, sendLabelCheckLogsUseCase, featureSwitchUseCase, dataStoreManager, getMyLocationUseCase);
  }
}
