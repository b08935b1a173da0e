package com.a101.sys.features.screen.inventory.makeinventory.planning;

import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one new AsdosPlanningInventoryListViewModel on each get() call. The repository is read
 * from its Provider at that moment, not when the factory is constructed.
 */
public final class AsdosPlanningInventoryListViewModel_Factory implements Factory {
  private final Provider asdosLiveInventoryRepositoryProvider;

  public AsdosPlanningInventoryListViewModel_Factory(
      Provider asdosLiveInventoryRepositoryProvider) {
    this.asdosLiveInventoryRepositoryProvider = asdosLiveInventoryRepositoryProvider;
  }

  @Override
  public AsdosPlanningInventoryListViewModel get() {
    // The cast throws ClassCastException if the Provider returns anything other than an
    // AsdosLiveInventoryRepository.
    return newInstance((AsdosLiveInventoryRepository) asdosLiveInventoryRepositoryProvider.get());
  }

  public static AsdosPlanningInventoryListViewModel_Factory create(
      Provider asdosLiveInventoryRepositoryProvider) {
    return new AsdosPlanningInventoryListViewModel_Factory(asdosLiveInventoryRepositoryProvider);
  }

  public static AsdosPlanningInventoryListViewModel newInstance(
      AsdosLiveInventoryRepository asdosLiveInventoryRepository) {
    return new AsdosPlanningInventoryListViewModel(asdosLiveInventoryRepository);
  }
}
