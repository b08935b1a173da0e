/*
 * Builds AnnouncementCreateViewModel instances for Dagger from five injected providers: role
 * display names, announcement saving, announcement authorization, people lookup by role code, and
 * the DataStoreManager. create() and the constructor only store the providers. Each get() resolves
 * all five in that order, casts each to its concrete type and forwards them to newInstance(),
 * which calls the view model constructor with the same argument order.
 */
package com.a101.sys.features.screen.announcement;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.announcement.SaveAnnouncementUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAnnouncementUseCase;
import com.a101.sys.domain.usecase.role.GetRoleDisplayNameUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementCreateViewModel_Factory implements Factory {
  private final Provider getRoleDisplayNameUseCaseProvider;

  private final Provider saveAnnouncementUseCaseProvider;

  private final Provider authorizeAnnouncementUseCaseProvider;

  private final Provider getPeopleByRoleCodeUseCaseProvider;

  /**
   * Supplies the DataStoreManager, the fifth and last argument in get() and newInstance().
   */
  private final Provider dataStoreProvider;

  /**
   * All five parameters share the type Provider, so the compiler cannot catch a reordering. A swap
   * shows up only when get() throws ClassCastException. Keep this order in step with newInstance
   * and the view model constructor.
   */
  public AnnouncementCreateViewModel_Factory(
      Provider getRoleDisplayNameUseCaseProvider,
      Provider saveAnnouncementUseCaseProvider,
      Provider authorizeAnnouncementUseCaseProvider,
      Provider getPeopleByRoleCodeUseCaseProvider,
      Provider dataStoreProvider) {
    this.getRoleDisplayNameUseCaseProvider = getRoleDisplayNameUseCaseProvider;
    this.saveAnnouncementUseCaseProvider = saveAnnouncementUseCaseProvider;
    this.authorizeAnnouncementUseCaseProvider = authorizeAnnouncementUseCaseProvider;
    this.getPeopleByRoleCodeUseCaseProvider = getPeopleByRoleCodeUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AnnouncementCreateViewModel get() {
    // No provider is resolved until get() runs, so a failing provider surfaces here rather than in
    // create(); every call resolves all five again and returns a new view model.
    return newInstance((GetRoleDisplayNameUseCase) getRoleDisplayNameUseCaseProvider.get(), (SaveAnnouncementUseCase) saveAnnouncementUseCaseProvider.get(), (AuthorizeAnnouncementUseCase) authorizeAnnouncementUseCaseProvider.get(), (GetPeopleByRoleCodeUseCase) getPeopleByRoleCodeUseCaseProvider.get(), (DataStoreManager) dataStoreProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached.
   */
  public static AnnouncementCreateViewModel_Factory create(
      Provider getRoleDisplayNameUseCaseProvider,
      Provider saveAnnouncementUseCaseProvider,
      Provider authorizeAnnouncementUseCaseProvider,
      Provider getPeopleByRoleCodeUseCaseProvider,
      Provider dataStoreProvider) {
    return new AnnouncementCreateViewModel_Factory(getRoleDisplayNameUseCaseProvider, saveAnnouncementUseCaseProvider, authorizeAnnouncementUseCaseProvider, getPeopleByRoleCodeUseCaseProvider, dataStoreProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding them can build the view model without
   * any Provider.
   */
  public static AnnouncementCreateViewModel newInstance(GetRoleDisplayNameUseCase getRoleDisplayNameUseCase,
      SaveAnnouncementUseCase saveAnnouncementUseCase,
      AuthorizeAnnouncementUseCase authorizeAnnouncementUseCase,
      GetPeopleByRoleCodeUseCase getPeopleByRoleCodeUseCase, DataStoreManager dataStore) {
    return new AnnouncementCreateViewModel(getRoleDisplayNameUseCase, saveAnnouncementUseCase, authorizeAnnouncementUseCase, getPeopleByRoleCodeUseCase, dataStore);
  }
}
