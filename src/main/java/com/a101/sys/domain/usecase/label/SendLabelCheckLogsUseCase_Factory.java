/*
 * Supplies SendLabelCheckLogsUseCase objects: the LabelRepository provider is stored at
 * construction, and each get() fetches a repository, casts it and passes it to newInstance.
 */
package com.a101.sys.domain.usecase.label;

import com.a101.sys.domain.repository.LabelRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendLabelCheckLogsUseCase_Factory implements Factory {
  private final Provider labelRepositoryProvider;

  public SendLabelCheckLogsUseCase_Factory(
      Provider labelRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public SendLabelCheckLogsUseCase get() {
    // A new use case is created on every call; whether the repository is shared is up to the
    // provider.
    return newInstance((LabelRepository) labelRepositoryProvider.get());
  }

  public static SendLabelCheckLogsUseCase_Factory create(
      Provider labelRepositoryProvider) {
    // Equivalent to calling the constructor and keeps no state between calls.
    return new SendLabelCheckLogsUseCase_Factory(labelRepositoryProvider);
  }

  public static SendLabelCheckLogsUseCase newInstance(LabelRepository labelRepository) {
    return new SendLabelCheckLogsUseCase(labelRepository);
  }
}
