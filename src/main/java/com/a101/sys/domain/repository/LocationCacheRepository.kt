/*
 * Keeps an in-memory list of location fixes so callers can pick the most accurate one and prune
 * stale entries. Every read and write holds the same lock, so fixes can be added on one thread
 * while another thread queries or cleans the list.
 */
package com.a101.sys.domain.repository

class LocationCacheRepository {
    private val locationCache = mutableListOf<CachedLocation>()
    private val lock = Any()

    companion object {
        private const val MAX_AGE_MILLIS = 5 * 60 * 1000L // 5 dakika
    }

    fun addLocation(location: CachedLocation) {
        synchronized(lock) {
            locationCache.add(location)
        }
    }

    fun getBestLocation(): CachedLocation? {
        synchronized(lock) {
            // The fix with the smallest accuracy value wins; an empty cache gives null.
            return locationCache.minByOrNull { it.accuracy }
        }
    }

    fun cleanOldLocations() {
        val currentTime = System.currentTimeMillis()
        synchronized(lock) {
            // Only entries strictly older than five minutes are removed: one stamped 300001 ms ago
            // goes, while one at exactly 300000 ms stays. Unlike cleanOldLocationsExceptBest, this
            // also drops the best fix.
            locationCache.removeAll { currentTime - it.timestamp > MAX_AGE_MILLIS }
        }
    }

    fun getCacheSize(): Int {
        synchronized(lock) {
            return locationCache.size
        }
    }

    fun clearCache() {
        synchronized(lock) {
            locationCache.clear()
        }
    }

    //daha iyi konum varsa eski konumları temizliyor
    fun cleanOldLocationsExceptBest() {
        val currentTime = System.currentTimeMillis()
        synchronized(lock) {
            val bestLocation = locationCache.minByOrNull { it.accuracy }
            // The most accurate fix is always kept, even when it is older than five minutes.
            if (bestLocation == null) return
            locationCache.removeAll { !it.equals(bestLocation) && currentTime - it.timestamp > MAX_AGE_MILLIS }
        }
    }

    fun getLastGoodLocationTime(goodAccuracy: Float = 10f): Long? {
        synchronized(lock) {
            // With goodAccuracy 10, the fixes (accuracy 8, t=100) and (accuracy 12, t=200) yield
            // 100, the newest time among qualifying fixes; if no fix qualifies, the result is
            // null.
            return locationCache.filter { it.accuracy <= goodAccuracy }
                .maxByOrNull { it.timestamp }?.timestamp
        }

    }

    fun hasGoodLocation(goodAccuracy: Float = 10f): Boolean {
        synchronized(lock) {
            return locationCache.any { it.accuracy <= goodAccuracy }
        }
    }

}
