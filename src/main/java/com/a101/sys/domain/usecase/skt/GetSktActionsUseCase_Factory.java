/*
 * Creates GetSktActionsUseCase objects from an AuthRoleModelRepository Provider rather than the
 * SKTRepository used by the other use cases in this package. The provider is resolved only in
 * get(), which passes the repository to newInstance for a new use case per call.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import javax.inject.Provider;

public final class GetSktActionsUseCase_Factory implements Provider {
  private final Provider authRoleModelRepositoryProvider;

  public GetSktActionsUseCase_Factory(Provider authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public GetSktActionsUseCase get() {
    // The raw Provider's value is cast here, so a mismatched binding throws ClassCastException at
    // call time.
    return newInstance((AuthRoleModelRepository) authRoleModelRepositoryProvider.get());
  }

  public static GetSktActionsUseCase_Factory create(Provider authRoleModelRepositoryProvider) {
    return new GetSktActionsUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static GetSktActionsUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new GetSktActionsUseCase(authRoleModelRepository);
  }
}
