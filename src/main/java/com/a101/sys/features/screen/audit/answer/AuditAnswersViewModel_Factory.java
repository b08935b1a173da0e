/*
 * Creates AuditAnswersViewModel objects from five providers: an Android Context, a
 * SavedStateHandle and three use cases. Providers are only stored at construction. Each get call
 * resolves all five in declaration order and passes them to newInstance, the one place that calls
 * the view model's constructor.
 */
package com.a101.sys.features.screen.audit.answer;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.audit.GetAuditAnswersUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditAnswersViewModel_Factory implements Factory<AuditAnswersViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAuditAnswersUseCase> getAuditAnswersUseCaseProvider;

  private final Provider<GetUserBrandUseCase> getBrandUseCaseProvider;

  private final Provider<BSTrackingUseCase> bsTrackingUseCaseProvider;

  public AuditAnswersViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAuditAnswersUseCase> getAuditAnswersUseCaseProvider,
      Provider<GetUserBrandUseCase> getBrandUseCaseProvider,
      Provider<BSTrackingUseCase> bsTrackingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAuditAnswersUseCaseProvider = getAuditAnswersUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    this.bsTrackingUseCaseProvider = bsTrackingUseCaseProvider;
  }

  @Override
  public AuditAnswersViewModel get() {
    // Each call yields a new AuditAnswersViewModel. Which Context it receives is decided by the
    // binding behind contextProvider, not here.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getAuditAnswersUseCaseProvider.get(), getBrandUseCaseProvider.get(), bsTrackingUseCaseProvider.get());
  }

  public static AuditAnswersViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAuditAnswersUseCase> getAuditAnswersUseCaseProvider,
      Provider<GetUserBrandUseCase> getBrandUseCaseProvider,
      Provider<BSTrackingUseCase> bsTrackingUseCaseProvider) {
    return new AuditAnswersViewModel_Factory(contextProvider, savedStateHandleProvider, getAuditAnswersUseCaseProvider, getBrandUseCaseProvider, bsTrackingUseCaseProvider);
  }

  public static AuditAnswersViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, GetAuditAnswersUseCase getAuditAnswersUseCase,
      GetUserBrandUseCase getBrandUseCase, BSTrackingUseCase bsTrackingUseCase) {
    // Argument order mirrors the AuditAnswersViewModel constructor. create and the factory
    // constructor take the matching five providers in the same order, so all of them have to
    // change together.
    return new AuditAnswersViewModel(context, savedStateHandle, getAuditAnswersUseCase, getBrandUseCase, bsTrackingUseCase);
  }
}
