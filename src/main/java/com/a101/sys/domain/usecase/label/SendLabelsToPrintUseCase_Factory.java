/*
 * Supplies SendLabelsToPrintUseCase objects: get() takes a LabelRepository from the provider
 * stored at construction, casts it and builds the use case through newInstance.
 */
package com.a101.sys.domain.usecase.label;

import com.a101.sys.domain.repository.LabelRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendLabelsToPrintUseCase_Factory implements Factory {
  private final Provider labelRepositoryProvider;

  public SendLabelsToPrintUseCase_Factory(
      Provider labelRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public SendLabelsToPrintUseCase get() {
    // Every call returns a separate use case; the cast throws ClassCastException if the provider
    // returns another type.
    return newInstance((LabelRepository) labelRepositoryProvider.get());
  }

  public static SendLabelsToPrintUseCase_Factory create(
      Provider labelRepositoryProvider) {
    return new SendLabelsToPrintUseCase_Factory(labelRepositoryProvider);
  }

  public static SendLabelsToPrintUseCase newInstance(LabelRepository labelRepository) {
    return new SendLabelsToPrintUseCase(labelRepository);
  }
}
