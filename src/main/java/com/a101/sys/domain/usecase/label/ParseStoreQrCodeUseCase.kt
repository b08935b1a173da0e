/*
 * Parses a store QR string of the form code-hyphen-timestamp into a StoreQrCodeContent, returning
 * null when any step fails.
 */
package com.a101.sys.domain.usecase.label

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class ParseStoreQrCodeUseCase {
    private val storeQrTimeFormat = "dd.MM.yyyy HH:mm:ss"

    operator fun invoke(qrCode: String): StoreQrCodeContent? {
        return try {
            val labelCode: String
            val qrTime: ZonedDateTime
            qrCode.split("-").let {
                labelCode = it[0]
                val qrCodeTime = it[1]
                // The trimmed time text is read as dd.MM.yyyy HH:mm:ss in the device's default
                // zone, then moved three hours forward, so a time of 10:00:00 becomes 13:00:00.
                qrTime = DateTimeFormatter.ofPattern(storeQrTimeFormat)
                    .withZone(ZoneId.systemDefault())
                    .parse(qrCodeTime.trim())
                    .let { time -> ZonedDateTime.from(time).plus(3, ChronoUnit.HOURS) }

            }
            StoreQrCodeContent(
                storeCode = labelCode.trim(),
                timeStamp = java.time.Instant.ofEpochSecond(qrTime.toEpochSecond())
            )
        } catch (exception: Exception) {
            null
        }
    }
}
