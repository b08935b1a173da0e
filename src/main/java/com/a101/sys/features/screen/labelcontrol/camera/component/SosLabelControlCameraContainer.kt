/*
 * Builds the button-and-label overlays drawn across the top of two camera screens, one for label
 * control and one for price display, plus the shared square icon button both use. Each overlay is
 * a single full-width Row with buttons on the left and right and an optional label panel in the
 * middle. The overlays hold no state of their own: every value comes from parameters or from
 * LabelCheckViewState, and every tap is passed straight to a caller-supplied lambda.
 * SquareIconButton gives all buttons the same 40 dp bordered look, with an optional background
 * tint.
 */
package com.a101.sys.features.screen.labelcontrol.camera.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.features.ui.theme.Shapes
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.enums.QrCodeValidity

/**
 * Etiket kontrol kamera ekranı için container composable.
 * @param labelText Üzerinde gösterilecek etiket bilgisi.
 * @param isFlashlightOn Flaş açık/kapalı durumu.
 * @param onFlashlightClick Flaş düğmesine tıklama olayı.
 * @param onCloseClick Kapatma düğmesine tıklama olayı.
 * @param onSyncClick Senkronize düğmesine tıklama olayı.
 * @param onLabelControlReportClick Etiket kontrol raporu düğmesine tıklama olayı.
 * @param viewState Etiket kontrol durumu.
 */
@Composable
fun SosLabelControlCameraContainer(
    labelText: String?,
    isFlashlightOn: Boolean,
    onFlashlightClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSyncClick: () -> Unit,
    onLabelControlReportClick:()->Unit,
    viewState: LabelCheckViewState
) {
    // The Row splits its width by weight 2 : 8 : 2 between left buttons, centre panel and right
    // buttons, so on a 360 dp wide row (328 dp after the 16 dp side padding) the centre gets about
    // 219 dp. When the centre column is not composed, only the two side columns share the width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Sol kısım: Flaş ve senkronize butonları
        Column(modifier = Modifier.weight(2f)) {
            // The flashlight button switches to a pale yellow background while the flash is on,
            // which is its only on/off cue, since the icon itself does not change.
            SquareIconButton(
                iconRes = R.drawable.ic_flashlight,
                onClick = { onFlashlightClick() },
                backgroundColor = if (isFlashlightOn) Color(0xFFFFF9BE) else Color.White
            )
            // A zero-size Spacer with 8 dp padding on every side takes 16 dp of height, so the two
            // buttons end up 16 dp apart.
            Spacer(modifier = Modifier.padding(8.dp))
            SquareIconButton(iconRes = R.drawable.ic_sync, onClick = { onSyncClick() })
        }

        // Ortadaki etiket metni
        if (viewState.linkNumber.isNotBlank()) {
            // A non-blank linkNumber selects the target-count layout, in which the label text is
            // optional and the target panel is always shown. A blank linkNumber falls through to
            // the scan-result layout below.
            Column(modifier=Modifier.weight(8f), horizontalAlignment = Alignment.CenterHorizontally) {
                // The grey label box is left out when labelText is null or empty, so the target
                // panel then sits alone at the top of the column.
                if (!labelText.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = SosColors.lightGray)
                            .fillMaxWidth()
                    ) {
                        SosText(
                            text = labelText,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                        )
                    }
                }

                // The colour compares the scanned count with the target parsed from linkNumber, so
                // linkNumber must hold an integer string here. For example, with linkNumber "5" a
                // totalTicketCount of 5 or more gives green and 4 gives orange.
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .clip(Shapes.small)
                        .background(
                            color = if (viewState.totalTicketCount >= viewState.linkNumber.toInt())
                                SosColors.limeGreenBorder // Yeşil
                            else
                                SosColors.quantityOrangeBorder // Turuncu
                        )
                        .fillMaxWidth()
                ) {
                    // The condition name is added only when it is non-blank. With conditionName
                    // "Raf" and linkNumber "5" the text reads "Hedef: Raf (5 Adet)", while with a
                    // blank conditionName it reads "Hedef: 5 Adet".
                    SosText(
                        text = if (viewState.linkNumber.isNotBlank() && viewState.conditionName.isNotBlank())
                            "Hedef: ${viewState.conditionName} (${viewState.linkNumber} Adet)"
                        else
                            "Hedef: ${viewState.linkNumber} Adet",
                        color = Color.White,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                    )
                }
            }
        }
        else {
            // With no target set, the whole centre column, including any QR error, is composed
            // only when there is label text. Without it, nothing is drawn between the side
            // buttons.
            if (!labelText.isNullOrEmpty()) {
                Column(modifier = Modifier.weight(8f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = SosColors.lightGray)
                    ) {
                        SosText(
                            text = labelText,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                        )
                    }
                    // The missing braces make this condition govern only the following Box. The
                    // error box appears just for NOT_VALID or NOT_FOUND, and any other validity
                    // value shows the label alone.
                    if(viewState.qrCodeValidity == QrCodeValidity.NOT_VALID || viewState.qrCodeValidity == QrCodeValidity.NOT_FOUND)
                    Box(
                        modifier = Modifier
                            .padding(top=15.dp)
                            .clip(Shapes.small)
                            .background(color = MaterialTheme.colorScheme.error)
                    ) {
                        // The message is a string resource id carried by the QrCodeValidity value
                        // itself, so each failing state supplies its own text.
                        SosText(
                            text = stringResource(viewState.qrCodeValidity.message),
                            color = Color.White,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }

        // Sağ kısım: Kapatma ve rapor butonları
        Column(modifier=Modifier.weight(2f), horizontalAlignment = Alignment.End) {
            // The close button is always present. The report button below it appears only when
            // showLabelCheckReportButton is true, and the 16 dp spacer is kept either way.
            SquareIconButton(iconRes = R.drawable.ic_close_black, onClick = { onCloseClick() })
            Spacer(modifier = Modifier.padding(8.dp))
            if(viewState.showLabelCheckReportButton)
            SquareIconButton(iconRes = R.drawable.ic_clock_up, onClick = { onLabelControlReportClick() })
        }
    }
}

/**
 * Fiyat gösterme kamera ekranı için container composable.
 * @param labelText Etiket bilgisi.
 * @param count Listedeki öğe sayısı.
 * @param isFlashlightOn Flaş açık/kapalı durumu.
 * @param hasFlashUnit Flaş olduğunu gösteren flag olup olmadığı.
 * @param onFlashlightClick Flaş düğmesine tıklama olayı.
 * @param onCloseClick Kapatma düğmesine tıklama olayı.
 * @param onSyncClick Liste düğmesine tıklama olayı.
 */
@Composable
fun SosShowPriceCameraContainer(
    labelText: String?,
    count: Int = 0,
    isFlashlightOn: Boolean,
    hasFlashUnit: Boolean,
    onFlashlightClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSyncClick: () -> Unit,
) {
    // Unlike the label-control overlay, these children have no weights and size to their content.
    // SpaceBetween then pushes the left column and the list button to the edges and places the
    // label box between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Sol kısım: Kapatma ve Flaş butonları
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SquareIconButton(iconRes = R.drawable.ic_close_black, onClick = { onCloseClick() })

            // Flaş butonu
            if (hasFlashUnit) {
                Spacer(modifier = Modifier.padding(8.dp))
                SquareIconButton(
                    iconRes = R.drawable.ic_flashlight,
                    onClick = { onFlashlightClick() },
                    backgroundColor = if (isFlashlightOn) Color(0xFFFFF9BE) else Color.White
                )
            }
        }

        // Ortadaki etiket metni
        if (!labelText.isNullOrEmpty()) {
            // This label box has no fillMaxWidth, so it is only as wide as its text plus 16 dp of
            // padding on each side. It is omitted for null or empty labelText.
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = SosColors.lightGray)
            ) {
                SosText(
                    text = labelText,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
        }


        // wrapContentSize lets the badge overflow the button's 40 dp bounds instead of being
        // clipped to them. The list button forwards its tap to onSyncClick.
        Box(modifier = Modifier
            .wrapContentSize()) {
            // Sağ kısım: Liste butonu
            SquareIconButton(iconRes = R.drawable.ic_go_list, onClick = { onSyncClick() },)
            // Sayı göstergesi
            if(count>0)
                // The badge is aligned to the button's top-end corner, then shifted 5 dp right and
                // 7 dp up so it overlaps that corner. It is shown only for a count greater than
                // zero, so the default of 0 hides it.
                Box(modifier = Modifier.align(Alignment.TopEnd).offset(x = 5.dp, y = (-7).dp)){
                    Column(
                        modifier = Modifier
                            .size(20.dp)
                            .background(color = SosColors.tartOrange, shape = CircleShape)
                            .clip(CircleShape),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The count is rendered at 8 sp inside a 20 dp orange circle, so counts
                        // with more digits have to fit in the same circle.
                        SosText(text = count.toString(), fontSize = 8.sp, color = SosColors.white)
                    }
                }
        }

    }
}


/**
 * Kare şeklinde ikon düğmesi için composable.
 * @param iconRes İkon kaynağını belirten resource ID.
 * @param backgroundColor Düğmenin arka plan rengi.
 * @param onClick Düğmeye tıklama olayı.
 */
@Composable
fun SquareIconButton(
    iconRes: Int,
    backgroundColor: Color = Color.White,
    onClick: () -> Unit
) {
    // Background and border are drawn with the theme's small shape, and the clip comes before
    // clickable so the press ripple stays inside that shape rather than the square bounds.
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(
                color = backgroundColor,
                shape = MaterialTheme.shapes.small
            )
            .border(width = 1.dp, color = Color(0xFFE7E5E9), shape = MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        // The icon has a null content description, so accessibility services get no label for
        // these buttons from this code. The 8 dp padding leaves a 24 dp icon area inside the 40 dp
        // box.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }
}
