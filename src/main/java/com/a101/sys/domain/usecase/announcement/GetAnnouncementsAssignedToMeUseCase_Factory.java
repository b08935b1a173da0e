package com.a101.sys.domain.usecase.announcement;

import com.a101.sys.domain.repository.AnnouncementRepository;

import sb.a_2;

public final class GetAnnouncementsAssignedToMeUseCase_Factory implements a_2 {
  private final a_2 announcementRepositoryProvider;

  public GetAnnouncementsAssignedToMeUseCase_Factory(
      a_2 announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  /**
   * Every call reads the provider again, so a provider that returns new objects gives a new
   * repository each time. The cast fails for a non-AnnouncementRepository.
   */
  @Override
  public GetAnnouncementsAssignedToMeUseCase get() {
    return newInstance((AnnouncementRepository) announcementRepositoryProvider.get());
  }

  public static GetAnnouncementsAssignedToMeUseCase_Factory create(
      a_2 announcementRepositoryProvider) {
    return new GetAnnouncementsAssignedToMeUseCase_Factory(announcementRepositoryProvider);
  }

  public static GetAnnouncementsAssignedToMeUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new GetAnnouncementsAssignedToMeUseCase(announcementRepository);
  }
}
