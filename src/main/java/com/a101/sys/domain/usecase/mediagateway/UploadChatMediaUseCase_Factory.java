/*
 * Builds UploadChatMediaUseCase objects for Dagger's Factory interface. Each time get() is called,
 * it takes a MediaGateWayRepository from the stored provider and passes it to the constructor.
 */
package com.a101.sys.domain.usecase.mediagateway;

import com.a101.sys.domain.repository.MediaGateWayRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadChatMediaUseCase_Factory implements Factory<UploadChatMediaUseCase> {
  private final Provider<MediaGateWayRepository> mediaGateWayRepositoryProvider;

  public UploadChatMediaUseCase_Factory(Provider<MediaGateWayRepository> mediaGateWayRepositoryProvider) {
    this.mediaGateWayRepositoryProvider = mediaGateWayRepositoryProvider;
  }

  @Override
  public UploadChatMediaUseCase get() {
    // The provider is asked again on every call, and newInstance always constructs a fresh use
    // case, so no two callers share one through this factory.
    return newInstance(mediaGateWayRepositoryProvider.get());
  }

  public static UploadChatMediaUseCase_Factory create(
      Provider<MediaGateWayRepository> mediaGateWayRepositoryProvider) {
    return new UploadChatMediaUseCase_Factory(mediaGateWayRepositoryProvider);
  }

  public static UploadChatMediaUseCase newInstance(
      MediaGateWayRepository mediaGateWayRepository) {
    return new UploadChatMediaUseCase(mediaGateWayRepository);
  }
}
