/*
 * Supplies CheckedLabelStorageUseCase objects: the single LabelRepository provider is stored at
 * construction, and each get() call fetches a repository from it, casts it and passes it to
 * newInstance.
 */
package com.a101.sys.domain.usecase.label;

import com.a101.sys.domain.repository.LabelRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckedLabelStorageUseCase_Factory implements Factory {
  private final Provider labelRepositoryProvider;

  public CheckedLabelStorageUseCase_Factory(
      Provider labelRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public CheckedLabelStorageUseCase get() {
    // A new use case is built on every call; only the provider decides whether the repository is
    // shared.
    return newInstance((LabelRepository) labelRepositoryProvider.get());
  }

  public static CheckedLabelStorageUseCase_Factory create(
      Provider labelRepositoryProvider) {
    return new CheckedLabelStorageUseCase_Factory(labelRepositoryProvider);
  }

  public static CheckedLabelStorageUseCase newInstance(LabelRepository labelRepository) {
    return new CheckedLabelStorageUseCase(labelRepository);
  }
}
