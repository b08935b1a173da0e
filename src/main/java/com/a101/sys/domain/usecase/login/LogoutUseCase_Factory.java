/*
 * Builds LogoutUseCase objects from three Providers stored at construction. Each get() call
 * fetches a DataStoreManager, a SecureLoginUseCase and a DeleteAuthRoleModeDataUseCase, casts them
 * and passes them to newInstance, which calls the constructor. The providers are asked again on
 * every call, so sharing depends on their scoping.
 */
package com.a101.sys.domain.usecase.login;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.DeleteAuthRoleModeDataUseCase;
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory {
   private final Provider dataStoreManagerProvider;
   private final Provider secureLoginUseCaseProvider;
   /**
    * The raw Provider fields carry no type, so the casts in get() are the only check that each
    * provider yields the expected class.
    */
   private final Provider deleteAuthRoleModeDataUseCaseProvider;

   public LogoutUseCase_Factory(Provider dataStoreManagerProvider, Provider secureLoginUseCaseProvider, Provider deleteAuthRoleModeDataUseCaseProvider) {
      this.dataStoreManagerProvider = dataStoreManagerProvider;
      this.secureLoginUseCaseProvider = secureLoginUseCaseProvider;
      this.deleteAuthRoleModeDataUseCaseProvider = deleteAuthRoleModeDataUseCaseProvider;
   }

   @Override
   public LogoutUseCase get() {
      // The order must match the LogoutUseCase constructor: data store manager, secure login use
      // case, role mode deletion use case.
      return newInstance((DataStoreManager)this.dataStoreManagerProvider.get(), (SecureLoginUseCase)this.secureLoginUseCaseProvider.get(), (DeleteAuthRoleModeDataUseCase)this.deleteAuthRoleModeDataUseCaseProvider.get());
   }

   /**
    * Returns a fresh factory on every call and holds no shared state.
    */
   public static LogoutUseCase_Factory create(Provider dataStoreManagerProvider, Provider secureLoginUseCaseProvider, Provider deleteAuthRoleModeDataUseCaseProvider) {
      return new LogoutUseCase_Factory(dataStoreManagerProvider, secureLoginUseCaseProvider, deleteAuthRoleModeDataUseCaseProvider);
   }

   /**
    * Allows building the use case directly when the three dependencies are already at hand.
    */
   public static LogoutUseCase newInstance(DataStoreManager dataStoreManager, SecureLoginUseCase secureLoginUseCase, DeleteAuthRoleModeDataUseCase deleteAuthRoleModeDataUseCase) {
      return new LogoutUseCase(dataStoreManager, secureLoginUseCase, deleteAuthRoleModeDataUseCase);
   }
}
