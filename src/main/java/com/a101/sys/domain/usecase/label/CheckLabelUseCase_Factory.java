package com.a101.sys.domain.usecase.label;

import com.a101.sys.data.local.source.LabelLocalDataSource;
import com.a101.sys.domain.repository.LabelRepository;
import com.a101.sys.domain.repository.StoreRepository;

/**
 * Builds CheckLabelUseCase from four providers. Nothing is cached here, so each get() call yields
 * a new use case.
 */
public final class CheckLabelUseCase_Factory implements inject.Provider {
  private final inject.Provider checkedLabelStorageUseCaseProvider;

  private final inject.Provider labelRepositoryProvider;

  private final inject.Provider storeRepositoryProvider;

  private final inject.Provider localDataSourceProvider;

  public CheckLabelUseCase_Factory(
      inject.Provider checkedLabelStorageUseCaseProvider,
      inject.Provider labelRepositoryProvider,
      inject.Provider storeRepositoryProvider,
      inject.Provider localDataSourceProvider) {
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CheckLabelUseCase get() {
    // The providers are read on every call, in constructor order. A provider that returns the
    // wrong type fails here with ClassCastException, not when the factory is created.
    return newInstance((CheckedLabelStorageUseCase) checkedLabelStorageUseCaseProvider.get(), (LabelRepository) labelRepositoryProvider.get(), (StoreRepository) storeRepositoryProvider.get(), (LabelLocalDataSource) localDataSourceProvider.get());
  }

  public static CheckLabelUseCase_Factory create(
      inject.Provider checkedLabelStorageUseCaseProvider,
      inject.Provider labelRepositoryProvider,
      inject.Provider storeRepositoryProvider,
      inject.Provider localDataSourceProvider) {
    return new CheckLabelUseCase_Factory(checkedLabelStorageUseCaseProvider, labelRepositoryProvider, storeRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Argument order must match the CheckLabelUseCase constructor. Both get() and direct callers go
   * through here.
   */
  public static CheckLabelUseCase newInstance(CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      LabelRepository labelRepository, StoreRepository storeRepository,
      LabelLocalDataSource localDataSource) {
    return new CheckLabelUseCase(checkedLabelStorageUseCase, labelRepository, storeRepository, localDataSource);
  }
}
