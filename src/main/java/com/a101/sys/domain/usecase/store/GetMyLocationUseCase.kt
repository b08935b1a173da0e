package com.a101.sys.domain.usecase.store

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.a101.sys.domain.repository.CachedLocation
import com.a101.sys.domain.repository.LocationCacheRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The device location from the fused provider. The callers check the location permission first;
 * the update flows throw SecurityException without it.
 */
@SuppressLint("MissingPermission")
class GetMyLocationUseCase(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationSettingsClient: SettingsClient,
    private val locationCacheRepository: LocationCacheRepository,
) {
    /**
     * One fresh high-accuracy fix, else the last known one; null when there is none.
     */
    suspend operator fun invoke(): LatLng? = try {
        (fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()
            ?: fusedLocationProviderClient.lastLocation.await())
            ?.let { LatLng(it.latitude, it.longitude) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /**
     * True when the location settings allow a high-accuracy fix (location services are on).
     */
    suspend fun checkLocationAvailable(): Boolean = try {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build())
            .build()
        locationSettingsClient.checkLocationSettings(request).await()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /**
     * A fix every intervalMs, each emitted and cached, until one is within maxAccuracyMeters. After
     * maxAttempts fixes or timeoutMs without one, a last result with timeout = true carries the best
     * fix of the last five minutes (isCached) or no fix at all.
     */
    fun fetchLocationWithFlow(
        maxAttempts: Int,
        intervalMs: Long,
        timeoutMs: Long,
        maxAccuracyMeters: Float
    ): Flow<LocationResult> = flow {
        locationCacheRepository.cleanOldLocationsExceptBest()
        var accurate = false
        withTimeoutOrNull(timeoutMs) {
            locationUpdates(intervalMs).take(maxAttempts)
                .transformWhile { location ->
                    emit(location)
                    location.accuracy > maxAccuracyMeters
                }
                .collect { location ->
                    val latLng = LatLng(location.latitude, location.longitude)
                    locationCacheRepository.addLocation(CachedLocation(latLng, location.accuracy, System.currentTimeMillis()))
                    accurate = location.accuracy <= maxAccuracyMeters
                    emit(LocationResult(latLng, location.accuracy.toInt()))
                }
        }
        if (!accurate) {
            val best = locationCacheRepository.getBestLocation()
            emit(LocationResult(best?.latLng, best?.accuracy?.toInt(), timeout = true, isCached = best != null))
        }
    }

    /**
     * Every fix, once a second, for as long as it is collected.
     */
    fun fetchLocationAllTimeWithFlow(): Flow<LocationResult> = locationUpdates(1000L).map { location ->
        LocationResult(LatLng(location.latitude, location.longitude), location.accuracy.toInt())
    }

    private fun locationUpdates(intervalMs: Long): Flow<Location> = callbackFlow {
        val listener = LocationListener { location -> trySend(location) }
        fusedLocationProviderClient.requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMs).build(),
            listener,
            Looper.getMainLooper()
        )
        awaitClose { fusedLocationProviderClient.removeLocationUpdates(listener) }
    }
}
