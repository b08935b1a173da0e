/*
 * Supplies SyncLabelListUseCase objects: get() fetches a LabelRepository from the stored provider,
 * casts it and passes it to newInstance, which calls the constructor.
 */
package com.a101.sys.domain.usecase.label;

import com.a101.sys.domain.repository.LabelRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncLabelListUseCase_Factory implements Factory {
  private final Provider labelRepositoryProvider;

  public SyncLabelListUseCase_Factory(Provider labelRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public SyncLabelListUseCase get() {
    // The provider is queried again on each call, so no use case instance is reused here.
    return newInstance((LabelRepository) labelRepositoryProvider.get());
  }

  public static SyncLabelListUseCase_Factory create(
      Provider labelRepositoryProvider) {
    return new SyncLabelListUseCase_Factory(labelRepositoryProvider);
  }

  public static SyncLabelListUseCase newInstance(LabelRepository labelRepository) {
    return new SyncLabelListUseCase(labelRepository);
  }
}
