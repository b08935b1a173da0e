package com.a101.sys.features.screen.inventory.makeinventory.planning;

import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;

import sb.a_2;

/**
 * Builds one new AsdosPlanningInventoryListViewModel on each get() call. The repository is read
 * from its a_2 at that moment, not when the factory is constructed.
 */
public final class AsdosPlanningInventoryListViewModel_Factory implements a_2 {
  private final a_2 asdosLiveInventoryRepositoryProvider;

  public AsdosPlanningInventoryListViewModel_Factory(
      a_2 asdosLiveInventoryRepositoryProvider) {
    this.asdosLiveInventoryRepositoryProvider = asdosLiveInventoryRepositoryProvider;
  }

  @Override
  public AsdosPlanningInventoryListViewModel get() {
    // The cast throws ClassCastException if the a_2 returns anything other than an
    // AsdosLiveInventoryRepository.
    return newInstance((AsdosLiveInventoryRepository) asdosLiveInventoryRepositoryProvider.get());
  }

  public static AsdosPlanningInventoryListViewModel_Factory create(
      a_2 asdosLiveInventoryRepositoryProvider) {
    return new AsdosPlanningInventoryListViewModel_Factory(asdosLiveInventoryRepositoryProvider);
  }

  public static AsdosPlanningInventoryListViewModel newInstance(
      AsdosLiveInventoryRepository asdosLiveInventoryRepository) {
    return new AsdosPlanningInventoryListViewModel(asdosLiveInventoryRepository);
  }
}
