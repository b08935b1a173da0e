/*
 * Builds a WorkOrdersViewModel for Dagger from five use case providers: all work orders, answer
 * update, work order detail, feature switch and work order authorization. The constructor or
 * create() stores the providers in a fixed order. Each get() takes one value from each provider,
 * casts it to its use case type and passes all five to newInstance(), which calls the view model
 * constructor. Nothing is cached, so each get() yields a new view model.
 */
package com.a101.sys.features.screen.workorders;

import com.a101.sys.domain.usecase.auth.AuthorizeWorkOrderUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrdersViewModel_Factory implements Factory {
  private final Provider allWorkOrdersUseCaseProvider;

  private final Provider updateWorkOrderAnswerUseCaseProvider;

  private final Provider detailUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  /**
   * Despite its name, this provider feeds the AuthorizeWorkOrderUseCase argument, which
   * newInstance passes on as hasAuthorization.
   */
  private final Provider hasAuthorizationProvider;

  public WorkOrdersViewModel_Factory(Provider allWorkOrdersUseCaseProvider,
      Provider updateWorkOrderAnswerUseCaseProvider,
      Provider detailUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider hasAuthorizationProvider) {
    this.allWorkOrdersUseCaseProvider = allWorkOrdersUseCaseProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.hasAuthorizationProvider = hasAuthorizationProvider;
  }

  @Override
  public WorkOrdersViewModel get() {
    // Casts follow constructor order: all orders, answer update, detail, feature switch,
    // authorization. All five fields share type Provider, so swapping two of them in create() compiles
    // but fails here with ClassCastException.
    return newInstance((GetAllWorkOrdersUseCase) allWorkOrdersUseCaseProvider.get(), (UpdateWorkOrderAnswerUseCase) updateWorkOrderAnswerUseCaseProvider.get(), (GetWorkOrderDetailUseCase) detailUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (AuthorizeWorkOrderUseCase) hasAuthorizationProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and adds no checks, so a
   * null provider fails only when get() calls it.
   */
  public static WorkOrdersViewModel_Factory create(
      Provider allWorkOrdersUseCaseProvider,
      Provider updateWorkOrderAnswerUseCaseProvider,
      Provider detailUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider hasAuthorizationProvider) {
    return new WorkOrdersViewModel_Factory(allWorkOrdersUseCaseProvider, updateWorkOrderAnswerUseCaseProvider, detailUseCaseProvider, featureSwitchUseCaseProvider, hasAuthorizationProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved. get() also goes
   * through here, so both paths construct the view model the same way.
   */
  public static WorkOrdersViewModel newInstance(GetAllWorkOrdersUseCase allWorkOrdersUseCase,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      GetWorkOrderDetailUseCase detailUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      AuthorizeWorkOrderUseCase hasAuthorization) {
    return new WorkOrdersViewModel(allWorkOrdersUseCase, updateWorkOrderAnswerUseCase, detailUseCase, featureSwitchUseCase, hasAuthorization);
  }
}
