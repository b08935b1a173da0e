/*
 * Builds CaseReportChatViewModel instances from seven providers kept from construction. Each get()
 * takes one value from every provider and casts it to its expected type: the case-report detail,
 * complete and delete use cases, DataStoreManager, the chat-media upload use case, the
 * feature-switch use case and SavedStateHandle. It then passes them in that order to newInstance,
 * which calls the view-model constructor. create() builds the factory from the same arguments as
 * the constructor.
 */
package com.a101.sys.features.screen.casereportchat;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportDetailUseCase;
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase;
import com.a101.sys.domain.usecase.mediagateway.UploadChatMediaUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CaseReportChatViewModel_Factory implements Factory {
  /**
   * The Provider fields are raw, so type checking for this field and the six after it happens only
   * through the casts in get().
   */
  private final Provider detailUseCaseProvider;

  private final Provider completeCaseReportUseCaseProvider;

  private final Provider deleteCaseReportUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider uploadChatMediaUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public CaseReportChatViewModel_Factory(Provider detailUseCaseProvider,
      Provider completeCaseReportUseCaseProvider,
      Provider deleteCaseReportUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider uploadChatMediaUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.completeCaseReportUseCaseProvider = completeCaseReportUseCaseProvider;
    this.deleteCaseReportUseCaseProvider = deleteCaseReportUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.uploadChatMediaUseCaseProvider = uploadChatMediaUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CaseReportChatViewModel get() {
    // Argument order must match newInstance's parameter list. Swapping two providers of different
    // types fails with ClassCastException at this call, not when the factory is created. Every
    // call queries all seven providers and builds a new view model.
    return newInstance((GetCaseReportDetailUseCase) detailUseCaseProvider.get(), (SetCompleteCaseReportUseCase) completeCaseReportUseCaseProvider.get(), (DeleteCaseReportUseCase) deleteCaseReportUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (UploadChatMediaUseCase) uploadChatMediaUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CaseReportChatViewModel_Factory create(
      Provider detailUseCaseProvider,
      Provider completeCaseReportUseCaseProvider,
      Provider deleteCaseReportUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider uploadChatMediaUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider savedStateHandleProvider) {
    // Gives no reuse: each create() call returns a new factory over the given providers.
    return new CaseReportChatViewModel_Factory(detailUseCaseProvider, completeCaseReportUseCaseProvider, deleteCaseReportUseCaseProvider, dataStoreManagerProvider, uploadChatMediaUseCaseProvider, featureSwitchUseCaseProvider, savedStateHandleProvider);
  }

  public static CaseReportChatViewModel newInstance(GetCaseReportDetailUseCase detailUseCase,
      SetCompleteCaseReportUseCase completeCaseReportUseCase,
      DeleteCaseReportUseCase deleteCaseReportUseCase, DataStoreManager dataStoreManager,
      UploadChatMediaUseCase uploadChatMediaUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      SavedStateHandle savedStateHandle) {
    // Hands its arguments straight to the constructor with no checks, so callers that already hold
    // the dependencies can bypass the providers.
    return new CaseReportChatViewModel(detailUseCase, completeCaseReportUseCase, deleteCaseReportUseCase, dataStoreManager, uploadChatMediaUseCase, featureSwitchUseCase, savedStateHandle);
  }
}
