/*
 * Builds StoreTransferApproveViewModel instances for Dagger from three providers: the
 * feature-switch, post-check and confirmation use cases. These are resolved only when get() runs.
 * create() stores the providers unresolved, and newInstance() takes resolved values and calls the
 * constructor. All three methods must pass arguments in the constructor's order: feature switch,
 * then post-check, then confirmation.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.ConfirmationProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostCheckProductTransferUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTransferApproveViewModel_Factory implements Factory<StoreTransferApproveViewModel> {
  /**
   * Providers are held instead of values, so each get() resolves dependencies fresh according to
   * each provider's scope.
   */
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<PostCheckProductTransferUseCase> postCheckProductTransferUseCaseProvider;

  private final Provider<ConfirmationProductTransferUseCase> confirmationProductTransferUseCaseProvider;

  public StoreTransferApproveViewModel_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<PostCheckProductTransferUseCase> postCheckProductTransferUseCaseProvider,
      Provider<ConfirmationProductTransferUseCase> confirmationProductTransferUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.postCheckProductTransferUseCaseProvider = postCheckProductTransferUseCaseProvider;
    this.confirmationProductTransferUseCaseProvider = confirmationProductTransferUseCaseProvider;
  }

  @Override
  public StoreTransferApproveViewModel get() {
    // Providers are called from left to right, so a failure in the feature-switch provider stops
    // the other two from being resolved.
    return newInstance(featureSwitchUseCaseProvider.get(), postCheckProductTransferUseCaseProvider.get(), confirmationProductTransferUseCaseProvider.get());
  }

  /**
   * Static factory for the wiring code. It stores the providers and calls none of them.
   */
  public static StoreTransferApproveViewModel_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<PostCheckProductTransferUseCase> postCheckProductTransferUseCaseProvider,
      Provider<ConfirmationProductTransferUseCase> confirmationProductTransferUseCaseProvider) {
    return new StoreTransferApproveViewModel_Factory(featureSwitchUseCaseProvider, postCheckProductTransferUseCaseProvider, confirmationProductTransferUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved use cases. get() delegates
   * here.
   */
  public static StoreTransferApproveViewModel newInstance(
      FeatureSwitchUseCase featureSwitchUseCase,
      PostCheckProductTransferUseCase postCheckProductTransferUseCase,
      ConfirmationProductTransferUseCase confirmationProductTransferUseCase) {
    return new StoreTransferApproveViewModel(featureSwitchUseCase, postCheckProductTransferUseCase, confirmationProductTransferUseCase);
  }
}
