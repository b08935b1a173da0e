package com.a101.sys.features.screen.isgaudit.audit;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse;
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase;
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase;
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase;
import com.a101.sys.domain.usecase.audit.StartAuditUseCase;
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase;

import sb.a_2;

/**
 * Builds an IsgAuditViewModel from eight held a_2 values. Every get() asks each one for a value
 * and constructs a new view model; no instance is cached.
 */
public final class IsgAuditViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 startAuditUseCaseProvider;

  private final a_2 saveAuditUseCaseProvider;

  private final a_2 checkLocalAuditExistsUseProvider;

  private final a_2 getLocalAuditUseCaseProvider;

  private final a_2 submitAuditUseCaseProvider;

  private final a_2 getAuditQuestionsUseCaseProvider;

  private final a_2 networkUtilProvider;

  public IsgAuditViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 startAuditUseCaseProvider,
      a_2 saveAuditUseCaseProvider,
      a_2 checkLocalAuditExistsUseProvider,
      a_2 getLocalAuditUseCaseProvider,
      a_2 submitAuditUseCaseProvider,
      a_2 getAuditQuestionsUseCaseProvider,
      a_2 networkUtilProvider) {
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
  public IsgAuditViewModel get() {
    // Arguments are fetched in declaration order and passed by position. Each cast and position
    // must match newInstance's parameters, or a ClassCastException is thrown here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (StartAuditUseCase) startAuditUseCaseProvider.get(), (SaveAuditUseCase) saveAuditUseCaseProvider.get(), (CheckLocalAuditExistsUse) checkLocalAuditExistsUseProvider.get(), (GetLocalAuditUseCase) getLocalAuditUseCaseProvider.get(), (SubmitAuditUseCase) submitAuditUseCaseProvider.get(), (GetAuditQuestionsUseCase) getAuditQuestionsUseCaseProvider.get(), (NetworkUtil) networkUtilProvider.get());
  }

  /**
   * All eight parameters share the a_2 type, so the compiler cannot catch two swapped arguments.
   * The mistake shows up only when get() casts.
   */
  public static IsgAuditViewModel_Factory create(a_2 savedStateHandleProvider,
      a_2 startAuditUseCaseProvider,
      a_2 saveAuditUseCaseProvider,
      a_2 checkLocalAuditExistsUseProvider,
      a_2 getLocalAuditUseCaseProvider,
      a_2 submitAuditUseCaseProvider,
      a_2 getAuditQuestionsUseCaseProvider,
      a_2 networkUtilProvider) {
    return new IsgAuditViewModel_Factory(savedStateHandleProvider, startAuditUseCaseProvider, saveAuditUseCaseProvider, checkLocalAuditExistsUseProvider, getLocalAuditUseCaseProvider, submitAuditUseCaseProvider, getAuditQuestionsUseCaseProvider, networkUtilProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build the view model without a factory.
   * The parameter order mirrors the IsgAuditViewModel constructor.
   */
  public static IsgAuditViewModel newInstance(SavedStateHandle savedStateHandle,
      StartAuditUseCase startAuditUseCase, SaveAuditUseCase saveAuditUseCase,
      CheckLocalAuditExistsUse checkLocalAuditExistsUse, GetLocalAuditUseCase getLocalAuditUseCase,
      SubmitAuditUseCase submitAuditUseCase, GetAuditQuestionsUseCase getAuditQuestionsUseCase,
      NetworkUtil networkUtil) {
    return new IsgAuditViewModel(savedStateHandle, startAuditUseCase, saveAuditUseCase, checkLocalAuditExistsUse, getLocalAuditUseCase, submitAuditUseCase, getAuditQuestionsUseCase, networkUtil);
  }
}
