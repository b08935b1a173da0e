/*
 * Builds WastageRegisterSendApprovalViewModel for Dagger from a Provider of
 * RegisterWastageUseCase. Each get call asks the stored provider for a use case and passes it to
 * newInstance, which calls the view model constructor. create does the same wiring as the
 * constructor, and newInstance can be called directly when a use case is already at hand.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval;

import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageRegisterSendApprovalViewModel_Factory implements Factory {
  private final Provider registerWastageUseCaseProvider;

  public WastageRegisterSendApprovalViewModel_Factory(
      Provider registerWastageUseCaseProvider) {
    this.registerWastageUseCaseProvider = registerWastageUseCaseProvider;
  }

  @Override
  public WastageRegisterSendApprovalViewModel get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // yields anything other than a RegisterWastageUseCase.
    return newInstance((RegisterWastageUseCase) registerWastageUseCaseProvider.get());
  }

  public static WastageRegisterSendApprovalViewModel_Factory create(
      Provider registerWastageUseCaseProvider) {
    return new WastageRegisterSendApprovalViewModel_Factory(registerWastageUseCaseProvider);
  }

  public static WastageRegisterSendApprovalViewModel newInstance(
      RegisterWastageUseCase registerWastageUseCase) {
    return new WastageRegisterSendApprovalViewModel(registerWastageUseCase);
  }
}
