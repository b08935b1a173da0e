/*
 * Supplies GetPendingTaskCountUseCase objects through Dagger's Factory interface. The stored
 * PendingTaskRepository provider is read at each get() call, and its result goes to the
 * constructor through newInstance.
 */
package com.a101.sys.domain.usecase.offline;

import com.a101.sys.domain.repository.PendingTaskRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPendingTaskCountUseCase_Factory implements Factory<GetPendingTaskCountUseCase> {
  private final Provider<PendingTaskRepository> pendingTaskRepositoryProvider;

  public GetPendingTaskCountUseCase_Factory(
      Provider<PendingTaskRepository> pendingTaskRepositoryProvider) {
    this.pendingTaskRepositoryProvider = pendingTaskRepositoryProvider;
  }

  @Override
  public GetPendingTaskCountUseCase get() {
    // Resolving the provider here rather than in the constructor delays the repository lookup
    // until a use case is actually requested.
    return newInstance(pendingTaskRepositoryProvider.get());
  }

  public static GetPendingTaskCountUseCase_Factory create(
      Provider<PendingTaskRepository> pendingTaskRepositoryProvider) {
    return new GetPendingTaskCountUseCase_Factory(pendingTaskRepositoryProvider);
  }

  public static GetPendingTaskCountUseCase newInstance(
      PendingTaskRepository pendingTaskRepository) {
    return new GetPendingTaskCountUseCase(pendingTaskRepository);
  }
}
