/*
 * Builds LabelCheckBsViewModel for Dagger from eleven providers: an Android Context, a
 * SavedStateHandle, seven use cases (label checking, list syncing, parsing, validation,
 * checked-label storage, log sending and feature switches), a DataStoreManager and a NetworkUtil.
 * Construction only stores the providers. get resolves all eleven in order and passes them to
 * newInstance, the one place the view model constructor is called.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.ParseLabelUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.label.ValidateLabelUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelCheckBsViewModel_Factory implements Factory<LabelCheckBsViewModel> {
  /**
   * Each provider field is final and set once in the constructor; the field order mirrors the
   * constructor parameters and the arguments that get passes on.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckLabelUseCase> checkLabelUseCaseProvider;

  private final Provider<SyncLabelListUseCase> syncLabelListUseCaseProvider;

  private final Provider<ParseLabelUseCase> parseLabelUseCaseProvider;

  private final Provider<ValidateLabelUseCase> validateLabelUseCaseProvider;

  private final Provider<CheckedLabelStorageUseCase> checkedLabelStorageUseCaseProvider;

  private final Provider<SendLabelCheckLogsUseCase> sendLabelCheckLogsUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies;
   * nulls are not checked here, so a null provider only fails when get calls it.
   */
  public LabelCheckBsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckLabelUseCase> checkLabelUseCaseProvider,
      Provider<SyncLabelListUseCase> syncLabelListUseCaseProvider,
      Provider<ParseLabelUseCase> parseLabelUseCaseProvider,
      Provider<ValidateLabelUseCase> validateLabelUseCaseProvider,
      Provider<CheckedLabelStorageUseCase> checkedLabelStorageUseCaseProvider,
      Provider<SendLabelCheckLogsUseCase> sendLabelCheckLogsUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkLabelUseCaseProvider = checkLabelUseCaseProvider;
    this.syncLabelListUseCaseProvider = syncLabelListUseCaseProvider;
    this.parseLabelUseCaseProvider = parseLabelUseCaseProvider;
    this.validateLabelUseCaseProvider = validateLabelUseCaseProvider;
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.sendLabelCheckLogsUseCaseProvider = sendLabelCheckLogsUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Calls every provider once per invocation, from Context through NetworkUtil, then builds a new
   * view model; if any provider throws, no view model is made and the exception propagates.
   */
  @Override
  public LabelCheckBsViewModel get() {
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), checkLabelUseCaseProvider.get(), syncLabelListUseCaseProvider.get(), parseLabelUseCaseProvider.get(), validateLabelUseCaseProvider.get(), checkedLabelStorageUseCaseProvider.get(), sendLabelCheckLogsUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), dataStoreManagerProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static LabelCheckBsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckLabelUseCase> checkLabelUseCaseProvider,
      Provider<SyncLabelListUseCase> syncLabelListUseCaseProvider,
      Provider<ParseLabelUseCase> parseLabelUseCaseProvider,
      Provider<ValidateLabelUseCase> validateLabelUseCaseProvider,
      Provider<CheckedLabelStorageUseCase> checkedLabelStorageUseCaseProvider,
      Provider<SendLabelCheckLogsUseCase> sendLabelCheckLogsUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new LabelCheckBsViewModel_Factory(contextProvider, savedStateHandleProvider, checkLabelUseCaseProvider, syncLabelListUseCaseProvider, parseLabelUseCaseProvider, validateLabelUseCaseProvider, checkedLabelStorageUseCaseProvider, sendLabelCheckLogsUseCaseProvider, featureSwitchUseCaseProvider, dataStoreManagerProvider, networkUtilProvider);
  }

  /**
   * Builds the view model from ready instances without providers; each parameter has a distinct
   * type, so a call with arguments out of order fails to compile rather than silently swapping
   * dependencies.
   */
  public static LabelCheckBsViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, CheckLabelUseCase checkLabelUseCase,
      SyncLabelListUseCase syncLabelListUseCase, ParseLabelUseCase parseLabelUseCase,
      ValidateLabelUseCase validateLabelUseCase,
      CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dataStoreManager,
      NetworkUtil networkUtil) {
    // Argument order must match the LabelCheckBsViewModel constructor's parameter order.
    return new LabelCheckBsViewModel(context, savedStateHandle, checkLabelUseCase, syncLabelListUseCase, parseLabelUseCase, validateLabelUseCase, checkedLabelStorageUseCase, sendLabelCheckLogsUseCase, featureSwitchUseCase, dataStoreManager, networkUtil);
  }
}
