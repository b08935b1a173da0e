/*
 * Supplies LabelControlReportUseCase objects: get() pulls a LabelRepository from the provider
 * stored at construction, casts it and passes it through newInstance to the use case constructor.
 */
package com.a101.sys.domain.usecase.label;

import com.a101.sys.domain.repository.LabelRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelControlReportUseCase_Factory implements Factory {
  private final Provider labelRepositoryProvider;

  public LabelControlReportUseCase_Factory(
      Provider labelRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public LabelControlReportUseCase get() {
    // Each call builds a separate use case; the cast throws ClassCastException if the provider
    // yields another type.
    return newInstance((LabelRepository) labelRepositoryProvider.get());
  }

  public static LabelControlReportUseCase_Factory create(
      Provider labelRepositoryProvider) {
    return new LabelControlReportUseCase_Factory(labelRepositoryProvider);
  }

  public static LabelControlReportUseCase newInstance(LabelRepository labelRepository) {
    return new LabelControlReportUseCase(labelRepository);
  }
}
