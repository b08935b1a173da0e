/*
 * Creates GetUserProfileUseCase objects from two inputs: a GetUserMeUseCase, the type that
 * GetUserMeUseCase_Factory builds, and a DataStoreManager. get() resolves both providers on each
 * call, in that order, and passes the results to newInstance, so this factory sits one step above
 * the user-me use case in the dependency chain.
 */
package com.a101.sys.domain.usecase.profile;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserProfileUseCase_Factory implements Factory {
  private final Provider<GetUserMeUseCase> getUserMeUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  @Override
  public GetUserProfileUseCase get() {
    return newInstance(getUserMeUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public GetUserProfileUseCase_Factory(Provider<GetUserMeUseCase> getUserMeUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<GetUserMeUseCase> getUserMeUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetUserProfileUseCase_Factory(getUserMeUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Argument order matches the GetUserProfileUseCase constructor; because the two types differ,
   * swapping them would not compile.
   */
  public static GetUserProfileUseCase newInstance(GetUserMeUseCase getUserMeUseCase,
      DataStoreManager dataStoreManager) {
    return new GetUserProfileUseCase(getUserMeUseCase, dataStoreManager);
  }
}
