/*
 * Builds the audit screen's CatomAuditViewModel from eight dependencies: a SavedStateHandle, six
 * audit use cases (start, save, check for a local audit, get the local audit, submit, get
 * questions) and a NetworkUtil. Each dependency arrives as its own Provider and is stored in a
 * final field by the constructor. get resolves all eight and hands them to newInstance, whose
 * argument order must match the CatomAuditViewModel constructor. The package keeps this class
 * apart from the same-named factory in catomaudit.
 */
package com.a101.sys.features.screen.catomaudit.audit;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse;
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase;
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase;
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase;
import com.a101.sys.domain.usecase.audit.StartAuditUseCase;
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatomAuditViewModel_Factory implements Factory<CatomAuditViewModel> {
  /**
   * The eight provider fields are set once in the constructor and never reassigned, so a given
   * factory always draws from the same providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StartAuditUseCase> startAuditUseCaseProvider;

  private final Provider<SaveAuditUseCase> saveAuditUseCaseProvider;

  private final Provider<CheckLocalAuditExistsUse> checkLocalAuditExistsUseProvider;

  private final Provider<GetLocalAuditUseCase> getLocalAuditUseCaseProvider;

  private final Provider<SubmitAuditUseCase> submitAuditUseCaseProvider;

  private final Provider<GetAuditQuestionsUseCase> getAuditQuestionsUseCaseProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Takes providers rather than instances, so no dependency is resolved until get runs.
   */
  public CatomAuditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StartAuditUseCase> startAuditUseCaseProvider,
      Provider<SaveAuditUseCase> saveAuditUseCaseProvider,
      Provider<CheckLocalAuditExistsUse> checkLocalAuditExistsUseProvider,
      Provider<GetLocalAuditUseCase> getLocalAuditUseCaseProvider,
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider,
      Provider<GetAuditQuestionsUseCase> getAuditQuestionsUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.startAuditUseCaseProvider = startAuditUseCaseProvider;
    this.saveAuditUseCaseProvider = saveAuditUseCaseProvider;
    this.checkLocalAuditExistsUseProvider = checkLocalAuditExistsUseProvider;
    this.getLocalAuditUseCaseProvider = getLocalAuditUseCaseProvider;
    this.submitAuditUseCaseProvider = submitAuditUseCaseProvider;
    this.getAuditQuestionsUseCaseProvider = getAuditQuestionsUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public CatomAuditViewModel get() {
    // Providers are resolved left to right in parameter order. If one throws, the later providers
    // are not asked and no view model is built. Because all eight types differ, swapping two
    // arguments here without changing newInstance's parameters would fail to compile.
    return newInstance(savedStateHandleProvider.get(), startAuditUseCaseProvider.get(), saveAuditUseCaseProvider.get(), checkLocalAuditExistsUseProvider.get(), getLocalAuditUseCaseProvider.get(), submitAuditUseCaseProvider.get(), getAuditQuestionsUseCaseProvider.get(), networkUtilProvider.get());
  }

  /**
   * Takes the same eight providers as the constructor and forwards them unchanged, in the same
   * order.
   */
  public static CatomAuditViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StartAuditUseCase> startAuditUseCaseProvider,
      Provider<SaveAuditUseCase> saveAuditUseCaseProvider,
      Provider<CheckLocalAuditExistsUse> checkLocalAuditExistsUseProvider,
      Provider<GetLocalAuditUseCase> getLocalAuditUseCaseProvider,
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider,
      Provider<GetAuditQuestionsUseCase> getAuditQuestionsUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new CatomAuditViewModel_Factory(savedStateHandleProvider, startAuditUseCaseProvider, saveAuditUseCaseProvider, checkLocalAuditExistsUseProvider, getLocalAuditUseCaseProvider, submitAuditUseCaseProvider, getAuditQuestionsUseCaseProvider, networkUtilProvider);
  }

  /**
   * Static, so a caller with the eight instances already in hand can build the view model without
   * any Provider. It is the one place in this class that invokes the CatomAuditViewModel
   * constructor.
   */
  public static CatomAuditViewModel newInstance(SavedStateHandle savedStateHandle,
      StartAuditUseCase startAuditUseCase, SaveAuditUseCase saveAuditUseCase,
      CheckLocalAuditExistsUse checkLocalAuditExistsUse,
      GetLocalAuditUseCase getLocalAuditUseCase, SubmitAuditUseCase submitAuditUseCase,
      GetAuditQuestionsUseCase getAuditQuestionsUseCase, NetworkUtil networkUtil) {
    return new CatomAuditViewModel(savedStateHandle, startAuditUseCase, saveAuditUseCase, checkLocalAuditExistsUse, getLocalAuditUseCase, submitAuditUseCase, getAuditQuestionsUseCase, networkUtil);
  }
}
