/*
 * Builds AnnouncementDetailViewModel instances for Dagger from a SavedStateHandle provider and a
 * GetAnnouncementDetailUseCase provider. create() stores both; each get() resolves them in that
 * order and passes them to newInstance(), which calls the view model constructor.
 */
package com.a101.sys.features.screen.announcement;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.announcement.GetAnnouncementDetailUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementDetailViewModel_Factory implements Factory {
  /**
   * Supplies the androidx SavedStateHandle for the view model's saved state; it is resolved anew
   * on each get() call, so each view model receives what the provider returns then.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getAnnouncementDetailUseCaseProvider;

  /**
   * Both parameters are typed Provider, so swapping the SavedStateHandle provider and the use case
   * provider still compiles.
   */
  public AnnouncementDetailViewModel_Factory(Provider savedStateHandleProvider,
      Provider getAnnouncementDetailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAnnouncementDetailUseCaseProvider = getAnnouncementDetailUseCaseProvider;
  }

  @Override
  public AnnouncementDetailViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetAnnouncementDetailUseCase) getAnnouncementDetailUseCaseProvider.get());
  }

  public static AnnouncementDetailViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getAnnouncementDetailUseCaseProvider) {
    return new AnnouncementDetailViewModel_Factory(savedStateHandleProvider, getAnnouncementDetailUseCaseProvider);
  }

  /**
   * Bypasses providers for a caller that already holds both values.
   */
  public static AnnouncementDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAnnouncementDetailUseCase getAnnouncementDetailUseCase) {
    return new AnnouncementDetailViewModel(savedStateHandle, getAnnouncementDetailUseCase);
  }
}
