/*
 * Dagger factory that turns a provider of AnnouncementRepository into new
 * GetAnnouncementDetailUseCase instances.
 */
package com.a101.sys.domain.usecase.announcement;

import com.a101.sys.domain.repository.AnnouncementRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAnnouncementDetailUseCase_Factory implements Factory {
  private final Provider announcementRepositoryProvider;

  public GetAnnouncementDetailUseCase_Factory(
      Provider announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public GetAnnouncementDetailUseCase get() {
    // The provider is consulted on each get(), so whether every use case sees the same repository
    // depends on what that provider returns. The cast is unchecked until runtime.
    return newInstance((AnnouncementRepository) announcementRepositoryProvider.get());
  }

  public static GetAnnouncementDetailUseCase_Factory create(
      Provider announcementRepositoryProvider) {
    return new GetAnnouncementDetailUseCase_Factory(announcementRepositoryProvider);
  }

  /**
   * Typed entry point that works without a provider.
   */
  public static GetAnnouncementDetailUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new GetAnnouncementDetailUseCase(announcementRepository);
  }
}
