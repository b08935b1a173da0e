/*
 * Builds a UserRepository from a UserRemoteDataSource and a DataStoreManager through a UserModule.
 * get() reads both providers, casts their values and hands them with the stored module to the
 * static provideUserRepository. That method delegates to the module and refuses a null repository.
 * Nothing is cached, so every get() asks the module again.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.source.UserRemoteDataSource;
import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory {
  private final UserModule module;

  /**
   * Raw Provider of the remote source, cast to UserRemoteDataSource in get().
   */
  private final Provider userRemoteDataSourceProvider;

  /**
   * Raw Provider of the DataStoreManager, cast in get().
   */
  private final Provider dataStoreManagerProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider userRemoteDataSourceProvider,
      Provider dataStoreManagerProvider) {
    this.module = module;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserRepository get() {
    // The remote-source provider is read before the DataStoreManager provider. If either yields a
    // value of the wrong type, its cast throws before the module is called.
    return provideUserRepository(module, (UserRemoteDataSource) userRemoteDataSourceProvider.get(),
        (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider userRemoteDataSourceProvider,
      Provider dataStoreManagerProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, userRemoteDataSourceProvider, dataStoreManagerProvider);
  }

  /**
   * Usable without a factory instance. The module's repository passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static UserRepository provideUserRepository(UserModule instance,
      UserRemoteDataSource userRemoteDataSource, DataStoreManager dataStoreManager) {
    UserRepository repository = instance.provideUserRepository(userRemoteDataSource, dataStoreManager);
    // A null repository from the module fails here with NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
