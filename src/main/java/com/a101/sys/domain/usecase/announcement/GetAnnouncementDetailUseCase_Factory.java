package com.a101.sys.domain.usecase.announcement;

import com.a101.sys.domain.repository.AnnouncementRepository;

import sb.a_2;

public final class GetAnnouncementDetailUseCase_Factory implements a_2 {
  private final a_2 announcementRepositoryProvider;

  public GetAnnouncementDetailUseCase_Factory(
      a_2 announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  /**
   * A new detail use case is built per call from whatever the provider returns now. A
   * non-AnnouncementRepository value fails at the cast at runtime.
   */
  @Override
  public GetAnnouncementDetailUseCase get() {
    return newInstance((AnnouncementRepository) announcementRepositoryProvider.get());
  }

  public static GetAnnouncementDetailUseCase_Factory create(
      a_2 announcementRepositoryProvider) {
    return new GetAnnouncementDetailUseCase_Factory(announcementRepositoryProvider);
  }

  public static GetAnnouncementDetailUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new GetAnnouncementDetailUseCase(announcementRepository);
  }
}
