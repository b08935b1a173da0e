/*
 * Builds CheckLabelUseCase objects for Dagger from four Providers that are stored when the factory
 * is constructed. Each get() call pulls one fresh value from every provider, casts it and hands
 * all four to newInstance, which calls the use case constructor. Because get() asks the providers
 * again on every call, whether dependencies are shared depends on the providers' own scoping, not
 * on this class.
 */
package com.a101.sys.domain.usecase.label;

import com.a101.sys.data.local.source.LabelLocalDataSource;
import com.a101.sys.domain.repository.LabelRepository;
import com.a101.sys.domain.repository.StoreRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckLabelUseCase_Factory implements Factory {
  /**
   * The provider fields are raw types, so the casts in get() are the only type check; a provider
   * returning the wrong type fails there with ClassCastException.
   */
  private final Provider checkedLabelStorageUseCaseProvider;

  private final Provider labelRepositoryProvider;

  private final Provider storeRepositoryProvider;

  private final Provider localDataSourceProvider;

  public CheckLabelUseCase_Factory(
      Provider checkedLabelStorageUseCaseProvider,
      Provider labelRepositoryProvider,
      Provider storeRepositoryProvider,
      Provider localDataSourceProvider) {
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CheckLabelUseCase get() {
    // The argument order must match the CheckLabelUseCase constructor: storage use case, label
    // repository, store repository, local data source.
    return newInstance((CheckedLabelStorageUseCase) checkedLabelStorageUseCaseProvider.get(), (LabelRepository) labelRepositoryProvider.get(), (StoreRepository) storeRepositoryProvider.get(), (LabelLocalDataSource) localDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing, so each call yields a separate factory.
   */
  public static CheckLabelUseCase_Factory create(
      Provider checkedLabelStorageUseCaseProvider,
      Provider labelRepositoryProvider,
      Provider storeRepositoryProvider,
      Provider localDataSourceProvider) {
    return new CheckLabelUseCase_Factory(checkedLabelStorageUseCaseProvider, labelRepositoryProvider, storeRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the use case directly, without any
   * providers.
   */
  public static CheckLabelUseCase newInstance(CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      LabelRepository labelRepository, StoreRepository storeRepository,
      LabelLocalDataSource localDataSource) {
    return new CheckLabelUseCase(checkedLabelStorageUseCase, labelRepository, storeRepository, localDataSource);
  }
}
