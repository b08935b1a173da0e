/*
 * Supplies GetMyLocationUseCase objects to Dagger from three providers: a fused location client
 * and a settings client from Google Play services location, plus a LocationCacheRepository. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() then
 * takes one value from each provider and hands them to newInstance. Every get() call builds a new
 * use case, and newInstance lets callers skip the providers when they already hold all three
 * dependencies.
 */
package com.a101.sys.domain.usecase.store;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.a101.sys.domain.repository.LocationCacheRepository;

public final class GetMyLocationUseCase_Factory implements Factory<GetMyLocationUseCase> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> locationSettingsClientProvider;

  private final Provider<LocationCacheRepository> locationCacheRepositoryProvider;

  public GetMyLocationUseCase_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> locationSettingsClientProvider,
      Provider<LocationCacheRepository> locationCacheRepositoryProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationSettingsClientProvider = locationSettingsClientProvider;
    this.locationCacheRepositoryProvider = locationCacheRepositoryProvider;
  }

  @Override
  public GetMyLocationUseCase get() {
    // Provider order must match the parameter order of newInstance and of the use case
    // constructor. The three types differ, so swapping any two would fail to compile rather than
    // wire the wrong dependency.
    return newInstance(fusedLocationProviderClientProvider.get(), locationSettingsClientProvider.get(), locationCacheRepositoryProvider.get());
  }

  public static GetMyLocationUseCase_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> locationSettingsClientProvider,
      Provider<LocationCacheRepository> locationCacheRepositoryProvider) {
    return new GetMyLocationUseCase_Factory(fusedLocationProviderClientProvider, locationSettingsClientProvider, locationCacheRepositoryProvider);
  }

  public static GetMyLocationUseCase newInstance(
      FusedLocationProviderClient fusedLocationProviderClient,
      SettingsClient locationSettingsClient, LocationCacheRepository locationCacheRepository) {
    return new GetMyLocationUseCase(fusedLocationProviderClient, locationSettingsClient, locationCacheRepository);
  }
}
