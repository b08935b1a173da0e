package com.a101.sys.domain.usecase.label;

import com.a101.sys.domain.repository.LabelRepository;

/**
 * Creates a new LabelControlReportUseCase on each get() call. Only the repository provider is
 * kept.
 */
public final class LabelControlReportUseCase_Factory implements inject.Provider {
  private final inject.Provider labelRepositoryProvider;

  public LabelControlReportUseCase_Factory(
      inject.Provider labelRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public LabelControlReportUseCase get() {
    // The repository is fetched when get() is called, so whether instances share one repository
    // depends on the provider.
    return newInstance((LabelRepository) labelRepositoryProvider.get());
  }

  public static LabelControlReportUseCase_Factory create(
      inject.Provider labelRepositoryProvider) {
    return new LabelControlReportUseCase_Factory(labelRepositoryProvider);
  }

  public static LabelControlReportUseCase newInstance(LabelRepository labelRepository) {
    return new LabelControlReportUseCase(labelRepository);
  }
}
