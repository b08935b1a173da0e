/*
 * Builds AuditViewModel instances for Dagger from eight providers: a SavedStateHandle, six use
 * cases and a NetworkUtil. The constructor and create only store the providers and resolve none of
 * them. Each get call pulls one value from every provider and hands them to newInstance, the
 * single place that calls the AuditViewModel constructor. Code that already holds the dependencies
 * can call newInstance directly and skip the providers.
 */
package com.a101.sys.features.screen.audit;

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

public final class AuditViewModel_Factory implements Factory<AuditViewModel> {
  /**
   * Every provider field is final and set once in the constructor. The factory keeps no other
   * state, so one factory can serve any number of get calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StartAuditUseCase> startAuditUseCaseProvider;

  private final Provider<SaveAuditUseCase> saveAuditUseCaseProvider;

  private final Provider<CheckLocalAuditExistsUse> checkLocalAuditExistsUseProvider;

  private final Provider<GetLocalAuditUseCase> getLocalAuditUseCaseProvider;

  private final Provider<SubmitAuditUseCase> submitAuditUseCaseProvider;

  private final Provider<GetAuditQuestionsUseCase> getAuditQuestionsUseCaseProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public AuditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StartAuditUseCase> startAuditUseCaseProvider,
      Provider<SaveAuditUseCase> saveAuditUseCaseProvider,
      Provider<CheckLocalAuditExistsUse> checkLocalAuditExistsUseProvider,
      Provider<GetLocalAuditUseCase> getLocalAuditUseCaseProvider,
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider,
      Provider<GetAuditQuestionsUseCase> getAuditQuestionsUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    // Providers are stored as given, with no null check and no get call. Building the factory
    // therefore does not touch any dependency.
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
  public AuditViewModel get() {
    // Every call asks each provider again, in constructor-parameter order, and returns a new
    // AuditViewModel. Whether the dependencies themselves are shared between calls depends on how
    // each provider is bound.
    return newInstance(savedStateHandleProvider.get(), startAuditUseCaseProvider.get(), saveAuditUseCaseProvider.get(), checkLocalAuditExistsUseProvider.get(), getLocalAuditUseCaseProvider.get(), submitAuditUseCaseProvider.get(), getAuditQuestionsUseCaseProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static AuditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StartAuditUseCase> startAuditUseCaseProvider,
      Provider<SaveAuditUseCase> saveAuditUseCaseProvider,
      Provider<CheckLocalAuditExistsUse> checkLocalAuditExistsUseProvider,
      Provider<GetLocalAuditUseCase> getLocalAuditUseCaseProvider,
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider,
      Provider<GetAuditQuestionsUseCase> getAuditQuestionsUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new AuditViewModel_Factory(savedStateHandleProvider, startAuditUseCaseProvider, saveAuditUseCaseProvider, checkLocalAuditExistsUseProvider, getLocalAuditUseCaseProvider, submitAuditUseCaseProvider, getAuditQuestionsUseCaseProvider, networkUtilProvider);
  }

  public static AuditViewModel newInstance(SavedStateHandle savedStateHandle,
      StartAuditUseCase startAuditUseCase, SaveAuditUseCase saveAuditUseCase,
      CheckLocalAuditExistsUse checkLocalAuditExistsUse,
      GetLocalAuditUseCase getLocalAuditUseCase, SubmitAuditUseCase submitAuditUseCase,
      GetAuditQuestionsUseCase getAuditQuestionsUseCase, NetworkUtil networkUtil) {
    // Arguments pass through unchanged, in the order the AuditViewModel constructor declares them.
    // Adding or reordering a dependency there means changing this call, get, create, the
    // constructor and the fields together.
    return new AuditViewModel(savedStateHandle, startAuditUseCase, saveAuditUseCase, checkLocalAuditExistsUse, getLocalAuditUseCase, submitAuditUseCase, getAuditQuestionsUseCase, networkUtil);
  }
}
