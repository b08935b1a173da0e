package com.a101.sys.domain.usecase.store;

import location.FusedLocationProviderClient;
import location.LocationSettingsClient;

import com.a101.sys.domain.repository.LocationCacheRepository;

import inject.Provider;

/**
 * Supplies GetMyLocationUseCase. Nothing is cached here: each get() asks all three providers again
 * and constructs a new use case.
 */
public final class GetMyLocationUseCase_Factory implements Provider<GetMyLocationUseCase> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationSettingsClient> locationSettingsClientProvider;

  private final Provider<LocationCacheRepository> locationCacheRepositoryProvider;

  public GetMyLocationUseCase_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationSettingsClient> locationSettingsClientProvider,
      Provider<LocationCacheRepository> locationCacheRepositoryProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationSettingsClientProvider = locationSettingsClientProvider;
    this.locationCacheRepositoryProvider = locationCacheRepositoryProvider;
  }

  @Override
  public GetMyLocationUseCase get() {
    // Arguments follow newInstance's order: fused location client, settings client, then location
    // cache repository.
    return newInstance(fusedLocationProviderClientProvider.get(), locationSettingsClientProvider.get(), locationCacheRepositoryProvider.get());
  }

  public static GetMyLocationUseCase_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationSettingsClient> locationSettingsClientProvider,
      Provider<LocationCacheRepository> locationCacheRepositoryProvider) {
    return new GetMyLocationUseCase_Factory(fusedLocationProviderClientProvider, locationSettingsClientProvider, locationCacheRepositoryProvider);
  }

  public static GetMyLocationUseCase newInstance(
      FusedLocationProviderClient fusedLocationProviderClient,
      LocationSettingsClient locationSettingsClient, LocationCacheRepository locationCacheRepository) {
    // Builds the use case straight from existing instances, without wrapping them in providers.
    return new GetMyLocationUseCase(fusedLocationProviderClient, locationSettingsClient, locationCacheRepository);
  }
}
