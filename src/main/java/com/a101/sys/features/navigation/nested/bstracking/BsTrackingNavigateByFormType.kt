/*
 * Chooses where a play-button tap leads, based on formRequiredType and, for type 1, on
 * qrCodeLocation. Most cases call navigateToBsTrackingQuestionScreen with the form id as title,
 * the store code, a qrLocation string and the isTrue() result of isSurveyRequired. The other cases
 * build QR-scanner or location-check routes by joining path segments with slashes. Keeps no state
 * besides navController.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.data.model.bstracking.PlayButtonUIData
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.extensions.isTrue

internal class BsTrackingNavigateByFormType(
    private val navController: NavController
) : Function1<PlayButtonUIData, Unit> {

    override fun invoke(playButtonData: PlayButtonUIData) {
        // Types 0 and 2 and any unlisted value all make the same question-screen call with
        // qrLocation "0"; only types 1 and 3 lead anywhere else.
        when (playButtonData.formRequiredType) {
            0 -> {
                navigateToBsTrackingQuestionScreen(
                    navController = navController,
                    title = playButtonData.id,
                    qrLocation = "0",
                    storeCode = playButtonData.storeCode,
                    isSurveyRequired = playButtonData.isSurveyRequired.isTrue(),
                )
            }

            1 -> {
                // Within type 1, location 1 goes straight to the questions with qrLocation "1",
                // while any value other than 0, 1 or 2 falls back to qrLocation "0".
                when (playButtonData.qrCodeLocation) {
                    // Locations 0 and 2 open the QR scanner with the location as the last segment;
                    // for example id "f1", store "s9" and location 2 give route + "/f1/s9/2".
                    0 -> {
                        navController.navigate(
                            NavScreen.BSTrackingQrScanner.route +
                                    "/" + playButtonData.id + "/" + playButtonData.storeCode + "/0",
                        )
                    }

                    1 -> {
                        navigateToBsTrackingQuestionScreen(
                            navController = navController,
                            title = playButtonData.id,
                            qrLocation = "1",
                            storeCode = playButtonData.storeCode,
                            isSurveyRequired = playButtonData.isSurveyRequired.isTrue(),
                        )
                    }

                    2 -> {
                        navController.navigate(
                            NavScreen.BSTrackingQrScanner.route +
                                    "/" + playButtonData.id + "/" + playButtonData.storeCode + "/2",
                        )
                    }

                    else -> {
                        navigateToBsTrackingQuestionScreen(
                            navController = navController,
                            title = playButtonData.id,
                            qrLocation = "0",
                            storeCode = playButtonData.storeCode,
                            isSurveyRequired = playButtonData.isSurveyRequired.isTrue(),
                        )
                    }
                }
            }

            2 -> {
                navigateToBsTrackingQuestionScreen(
                    navController = navController,
                    title = playButtonData.id,
                    qrLocation = "0",
                    storeCode = playButtonData.storeCode,
                    isSurveyRequired = playButtonData.isSurveyRequired.isTrue(),
                )
            }

            // Appends id, storeCode, latitude and longitude as four segments; if latlong is null,
            // string concatenation writes the text "null" into both coordinate segments.
            3 -> {
                navController.navigate(
                    NavScreen.LocationCheckScreen.route +
                            "/" + playButtonData.id + "/" + playButtonData.storeCode + "/" + playButtonData.latlong?.latitude + "/" + playButtonData.latlong?.longitude,
                )
            }

            else -> {
                navigateToBsTrackingQuestionScreen(
                    navController = navController,
                    title = playButtonData.id,
                    qrLocation = "0",
                    storeCode = playButtonData.storeCode,
                    isSurveyRequired = playButtonData.isSurveyRequired.isTrue(),
                )
            }
        }
    }
}
