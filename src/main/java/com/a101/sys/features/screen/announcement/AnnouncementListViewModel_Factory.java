/*
 * Builds AnnouncementListViewModel instances for Dagger from three providers: announcements
 * assigned by me, announcements assigned to me, and a feature switch use case. create() and the
 * constructor only store them; each get() resolves all three in that order, casts each and
 * forwards them to newInstance(), which constructs a new view model with the same argument order.
 */
package com.a101.sys.features.screen.announcement;

import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedByMeUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementListViewModel_Factory implements Factory {
  private final Provider getAnnouncementsAssignedByMeUseCaseProvider;

  private final Provider getAnnouncementsAssignedToMeUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  /**
   * The three parameters share the type Provider, so the compiler cannot catch a swap of the two
   * announcement providers. The cast in get() then fails with ClassCastException.
   */
  public AnnouncementListViewModel_Factory(
      Provider getAnnouncementsAssignedByMeUseCaseProvider,
      Provider getAnnouncementsAssignedToMeUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    this.getAnnouncementsAssignedByMeUseCaseProvider = getAnnouncementsAssignedByMeUseCaseProvider;
    this.getAnnouncementsAssignedToMeUseCaseProvider = getAnnouncementsAssignedToMeUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public AnnouncementListViewModel get() {
    // Resolution happens per call, so every view model gets its own lookup of the three
    // dependencies and the factory itself keeps none of the results.
    return newInstance((GetAnnouncementsAssignedByMeUseCase) getAnnouncementsAssignedByMeUseCaseProvider.get(), (GetAnnouncementsAssignedToMeUseCase) getAnnouncementsAssignedToMeUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached.
   */
  public static AnnouncementListViewModel_Factory create(
      Provider getAnnouncementsAssignedByMeUseCaseProvider,
      Provider getAnnouncementsAssignedToMeUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    return new AnnouncementListViewModel_Factory(getAnnouncementsAssignedByMeUseCaseProvider, getAnnouncementsAssignedToMeUseCaseProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Takes resolved use cases directly, with the by-me one first; this order must follow the view
   * model constructor.
   */
  public static AnnouncementListViewModel newInstance(
      GetAnnouncementsAssignedByMeUseCase getAnnouncementsAssignedByMeUseCase,
      GetAnnouncementsAssignedToMeUseCase getAnnouncementsAssignedToMeUseCase,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new AnnouncementListViewModel(getAnnouncementsAssignedByMeUseCase, getAnnouncementsAssignedToMeUseCase, featureSwitchUseCase);
  }
}
