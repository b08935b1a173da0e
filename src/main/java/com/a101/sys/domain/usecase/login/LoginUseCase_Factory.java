/*
 * Builds LoginUseCase objects from three Providers stored at construction. Each get() call pulls
 * an AccountRepository, a GetUserUUIDUseCase and a DataStoreManager, casts each one and passes
 * them to newInstance, which calls the constructor.
 */
package com.a101.sys.domain.usecase.login;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AccountRepository;
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory {
   private final Provider accountRepositoryProvider;
   private final Provider getUserUUIDUseCaseProvider;
   /**
    * Despite its name, this provider must yield a DataStoreManager, because get() casts its value
    * to that type.
    */
   private final Provider getUserStoreManagerProvider;

   public LoginUseCase_Factory(Provider accountRepositoryProvider, Provider getUserUUIDUseCaseProvider, Provider getUserStoreManagerProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
      this.getUserUUIDUseCaseProvider = getUserUUIDUseCaseProvider;
      this.getUserStoreManagerProvider = getUserStoreManagerProvider;
   }

   @Override
   public LoginUseCase get() {
      // Arguments go in constructor order: repository, UUID use case, data store manager. A
      // provider of the wrong type fails here with ClassCastException.
      return newInstance((AccountRepository)this.accountRepositoryProvider.get(), (GetUserUUIDUseCase)this.getUserUUIDUseCaseProvider.get(), (DataStoreManager)this.getUserStoreManagerProvider.get());
   }

   /**
    * Equivalent to the constructor, with no caching between calls.
    */
   public static LoginUseCase_Factory create(Provider accountRepositoryProvider, Provider getUserUUIDUseCaseProvider, Provider getUserStoreManagerProvider) {
      return new LoginUseCase_Factory(accountRepositoryProvider, getUserUUIDUseCaseProvider, getUserStoreManagerProvider);
   }

   /**
    * Lets callers that already hold the three dependencies build the use case without providers.
    */
   public static LoginUseCase newInstance(AccountRepository accountRepository, GetUserUUIDUseCase getUserUUIDUseCase, DataStoreManager dataStoreManager) {
      return new LoginUseCase(accountRepository, getUserUUIDUseCase, dataStoreManager);
   }
}
