/*
 * Builds GetWorkFlowUserTokenUseCase instances for Dagger injection. The constructor or create
 * stores the two providers. Each get call then pulls a repository and a data store from them and
 * hands both to newInstance, so the use case sees whatever scope those providers apply.
 */
package com.a101.sys.domain.usecase.workflow;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.WorkFlowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWorkFlowUserTokenUseCase_Factory implements Factory {
  private final Provider<WorkFlowRepository> repositoryProvider;

  private final Provider<DataStoreManager> datastoreProvider;

  public GetWorkFlowUserTokenUseCase_Factory(Provider<WorkFlowRepository> repositoryProvider,
      Provider<DataStoreManager> datastoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public GetWorkFlowUserTokenUseCase get() {
    // Argument order must match the use case constructor: the repository comes first and the data
    // store second.
    return newInstance(repositoryProvider.get(), datastoreProvider.get());
  }

  public static GetWorkFlowUserTokenUseCase_Factory create(
      Provider<WorkFlowRepository> repositoryProvider, Provider<DataStoreManager> datastoreProvider) {
    return new GetWorkFlowUserTokenUseCase_Factory(repositoryProvider, datastoreProvider);
  }

  public static GetWorkFlowUserTokenUseCase newInstance(WorkFlowRepository repository,
      DataStoreManager datastore) {
    return new GetWorkFlowUserTokenUseCase(repository, datastore);
  }
}
