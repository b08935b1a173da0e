/*
 * Supplies GetInvoiceActionsListUseCase instances, each built from an AuthRoleModelRepository that
 * get reads from the stored provider and passes to newInstance. The static create method builds
 * the factory the same way the constructor does.
 */
package com.a101.sys.domain.usecase.invoice;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import javax.inject.Provider;

public final class GetInvoiceActionsListUseCase_Factory implements Provider<GetInvoiceActionsListUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public GetInvoiceActionsListUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public GetInvoiceActionsListUseCase get() {
    // The repository provider is asked again on every call, and each call returns a separate use
    // case object, because this class caches nothing.
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static GetInvoiceActionsListUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new GetInvoiceActionsListUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static GetInvoiceActionsListUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new GetInvoiceActionsListUseCase(authRoleModelRepository);
  }
}
