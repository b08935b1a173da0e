package com.a101.sys.features.screen.workorders;

import com.a101.sys.domain.usecase.auth.AuthorizeWorkOrderUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import sb.a_2;

/**
 * Creates a new WorkOrdersViewModel on every get() from five fields, each read again per call.
 */
public final class WorkOrdersViewModel_Factory implements a_2 {
  private final a_2 allWorkOrdersUseCaseProvider;

  private final a_2 updateWorkOrderAnswerUseCaseProvider;

  private final a_2 detailUseCaseProvider;

  private final a_2 featureSwitchUseCaseProvider;

  private final a_2 hasAuthorizationProvider;

  public WorkOrdersViewModel_Factory(a_2 allWorkOrdersUseCaseProvider,
      a_2 updateWorkOrderAnswerUseCaseProvider,
      a_2 detailUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 hasAuthorizationProvider) {
    this.allWorkOrdersUseCaseProvider = allWorkOrdersUseCaseProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.hasAuthorizationProvider = hasAuthorizationProvider;
  }

  @Override
  public WorkOrdersViewModel get() {
    // Casts follow constructor order: all orders, answer update, detail, feature switch,
    // authorization. All five fields share type a_2, so swapping two of them in create() compiles
    // but fails here with ClassCastException.
    return newInstance((GetAllWorkOrdersUseCase) allWorkOrdersUseCaseProvider.get(), (UpdateWorkOrderAnswerUseCase) updateWorkOrderAnswerUseCaseProvider.get(), (GetWorkOrderDetailUseCase) detailUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (AuthorizeWorkOrderUseCase) hasAuthorizationProvider.get());
  }

  public static WorkOrdersViewModel_Factory create(
      a_2 allWorkOrdersUseCaseProvider,
      a_2 updateWorkOrderAnswerUseCaseProvider,
      a_2 detailUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 hasAuthorizationProvider) {
    return new WorkOrdersViewModel_Factory(allWorkOrdersUseCaseProvider, updateWorkOrderAnswerUseCaseProvider, detailUseCaseProvider, featureSwitchUseCaseProvider, hasAuthorizationProvider);
  }

  /**
   * newInstance never touches the fields; callers pass the five use cases directly, in constructor
   * order.
   */
  public static WorkOrdersViewModel newInstance(GetAllWorkOrdersUseCase allWorkOrdersUseCase,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      GetWorkOrderDetailUseCase detailUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      AuthorizeWorkOrderUseCase hasAuthorization) {
    return new WorkOrdersViewModel(allWorkOrdersUseCase, updateWorkOrderAnswerUseCase, detailUseCase, featureSwitchUseCase, hasAuthorization);
  }
}
