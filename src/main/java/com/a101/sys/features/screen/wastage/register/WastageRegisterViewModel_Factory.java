/*
 * Builds WastageRegisterViewModel for dependency injection from four providers for the wastage
 * repository, store repository, register use case and saved state handle. get takes one value from
 * each, casts it and forwards the four to newInstance, which constructs a new view model every
 * time; create only wraps the factory constructor.
 */
package com.a101.sys.features.screen.wastage.register;

import androidx.lifecycle.SavedStateHandle;
import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.repository.WastageRepository;
import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageRegisterViewModel_Factory implements Factory {
  private final Provider wastageRepositoryProvider;

  private final Provider storeRepositoryProvider;

  private final Provider registerWastageUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public WastageRegisterViewModel_Factory(Provider wastageRepositoryProvider,
      Provider storeRepositoryProvider,
      Provider registerWastageUseCaseProvider, Provider savedStateHandleProvider) {
    this.wastageRepositoryProvider = wastageRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.registerWastageUseCaseProvider = registerWastageUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WastageRegisterViewModel get() {
    // Raw providers mean a wrongly typed binding surfaces here as a ClassCastException; argument
    // order must match newInstance: wastage repository, store repository, use case, state handle.
    return newInstance((WastageRepository) wastageRepositoryProvider.get(), (StoreRepository) storeRepositoryProvider.get(), (RegisterWastageUseCase) registerWastageUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static WastageRegisterViewModel_Factory create(
      Provider wastageRepositoryProvider,
      Provider storeRepositoryProvider,
      Provider registerWastageUseCaseProvider, Provider savedStateHandleProvider) {
    return new WastageRegisterViewModel_Factory(wastageRepositoryProvider, storeRepositoryProvider, registerWastageUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Also usable without providers, for example to build the view model directly from hand-made
   * dependencies.
   */
  public static WastageRegisterViewModel newInstance(WastageRepository wastageRepository,
      StoreRepository storeRepository, RegisterWastageUseCase registerWastageUseCase,
      SavedStateHandle savedStateHandle) {
    return new WastageRegisterViewModel(wastageRepository, storeRepository, registerWastageUseCase, savedStateHandle);
  }
}
