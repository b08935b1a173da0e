/*
 * Turns eight Provider values into IsgAuditViewModel objects: the constructor or create() stores
 * the Providers, get() pulls one value from each and casts it, and newInstance() calls the view
 * model constructor with typed arguments. The factory keeps no other state, so whether two view
 * models share a dependency depends only on what each Provider returns.
 */
package com.a101.sys.features.screen.isgaudit.audit;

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

/**
 * Builds an IsgAuditViewModel from eight held Provider values. Every get() asks each one for a value
 * and constructs a new view model; no instance is cached.
 */
public final class IsgAuditViewModel_Factory implements Factory {
  /**
   * Each field is a raw Provider set once in the constructor; its element type is fixed only by
   * the matching cast in get().
   */
  private final Provider savedStateHandleProvider;

  private final Provider startAuditUseCaseProvider;

  private final Provider saveAuditUseCaseProvider;

  private final Provider checkLocalAuditExistsUseProvider;

  private final Provider getLocalAuditUseCaseProvider;

  private final Provider submitAuditUseCaseProvider;

  private final Provider getAuditQuestionsUseCaseProvider;

  private final Provider networkUtilProvider;

  /**
   * Stores the Providers without calling them, so no dependency is built until get() runs; a null
   * Provider is accepted here and fails only later, in get(), with NullPointerException.
   */
  public IsgAuditViewModel_Factory(Provider savedStateHandleProvider,
      Provider startAuditUseCaseProvider,
      Provider saveAuditUseCaseProvider,
      Provider checkLocalAuditExistsUseProvider,
      Provider getLocalAuditUseCaseProvider,
      Provider submitAuditUseCaseProvider,
      Provider getAuditQuestionsUseCaseProvider,
      Provider networkUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.startAuditUseCaseProvider = startAuditUseCaseProvider;
    this.saveAuditUseCaseProvider = saveAuditUseCaseProvider;
    this.checkLocalAuditExistsUseProvider = checkLocalAuditExistsUseProvider;
    this.getLocalAuditUseCaseProvider = getLocalAuditUseCaseProvider;
    this.submitAuditUseCaseProvider = submitAuditUseCaseProvider;
    this.getAuditQuestionsUseCaseProvider = getAuditQuestionsUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Calls every Provider on each invocation, so two calls can yield view models with distinct or
   * shared use cases, depending on those Providers.
   */
  @Override
  public IsgAuditViewModel get() {
    // Arguments are evaluated left to right, so savedStateHandleProvider is asked first and
    // networkUtilProvider last; if one get() throws, the later Providers are never called.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (StartAuditUseCase) startAuditUseCaseProvider.get(), (SaveAuditUseCase) saveAuditUseCaseProvider.get(), (CheckLocalAuditExistsUse) checkLocalAuditExistsUseProvider.get(), (GetLocalAuditUseCase) getLocalAuditUseCaseProvider.get(), (SubmitAuditUseCase) submitAuditUseCaseProvider.get(), (GetAuditQuestionsUseCase) getAuditQuestionsUseCaseProvider.get(), (NetworkUtil) networkUtilProvider.get());
  }

  /**
   * All eight parameters share the Provider type, so the compiler cannot catch two swapped arguments.
   * The mistake shows up only when get() casts.
   */
  public static IsgAuditViewModel_Factory create(Provider savedStateHandleProvider,
      Provider startAuditUseCaseProvider,
      Provider saveAuditUseCaseProvider,
      Provider checkLocalAuditExistsUseProvider,
      Provider getLocalAuditUseCaseProvider,
      Provider submitAuditUseCaseProvider,
      Provider getAuditQuestionsUseCaseProvider,
      Provider networkUtilProvider) {
    // Same effect as calling the constructor directly; it adds no checks and keeps the same
    // argument order.
    return new IsgAuditViewModel_Factory(savedStateHandleProvider, startAuditUseCaseProvider, saveAuditUseCaseProvider, checkLocalAuditExistsUseProvider, getLocalAuditUseCaseProvider, submitAuditUseCaseProvider, getAuditQuestionsUseCaseProvider, networkUtilProvider);
  }

  /**
   * Takes already-typed dependencies, so callers holding real instances skip both the Providers
   * and the casts; it forwards them in the same order to the view model constructor.
   */
  public static IsgAuditViewModel newInstance(SavedStateHandle savedStateHandle,
      StartAuditUseCase startAuditUseCase, SaveAuditUseCase saveAuditUseCase,
      CheckLocalAuditExistsUse checkLocalAuditExistsUse, GetLocalAuditUseCase getLocalAuditUseCase,
      SubmitAuditUseCase submitAuditUseCase, GetAuditQuestionsUseCase getAuditQuestionsUseCase,
      NetworkUtil networkUtil) {
    return new IsgAuditViewModel(savedStateHandle, startAuditUseCase, saveAuditUseCase, checkLocalAuditExistsUse, getLocalAuditUseCase, submitAuditUseCase, getAuditQuestionsUseCase, networkUtil);
  }
}
