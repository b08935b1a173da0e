/*
 * Draws a circular avatar with a person's initials centred on a filled background. The chosen
 * ProfileSize sets both the circle's diameter and the text style, and getInitial turns the name
 * pair into the label.
 */
package com.a101.sys.features.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.lightBackground
import java.util.Locale

@Preview
@Composable
fun PreviewSosProfileCircle() {
    A101SOSTheme {
        SosProfileCircle(modifier = Modifier, size = ProfileSize.BIG, name = "Jane", lastName = "Doe")
    }
}

@Composable
fun SosProfileCircle(
    modifier: Modifier,
    size: ProfileSize,
    name: String,
    lastName: String,
    background: Color = MaterialTheme.colorScheme.lightBackground()
) {
    // Diameter in dp for each size, so BIG gives an 80 dp circle and SMALLER gives 36 dp.
    val avatarSize =
        when (size) {
            ProfileSize.BIG -> 80
            ProfileSize.SMALL -> 50
            ProfileSize.SMALL2 -> 40
            ProfileSize.SMALLER -> 36
        }
    // SMALL2 and SMALLER share titleMedium, so those two sizes differ only in circle diameter.
    val fontStyle =
        when (size) {
            ProfileSize.BIG -> MaterialTheme.typography.headlineMedium
            ProfileSize.SMALL -> MaterialTheme.typography.titleLarge
            ProfileSize.SMALL2 -> MaterialTheme.typography.titleMedium
            ProfileSize.SMALLER -> MaterialTheme.typography.titleMedium
        }
    // aspectRatio(1f) after size keeps the box square so CircleShape paints a true circle, and the
    // 5 dp padding keeps the text away from the edge.
    Box(
        modifier = modifier
            .size(avatarSize.dp)
            .aspectRatio(1f)
            .background(color = background, shape = CircleShape)
            .padding(5.dp),
        contentAlignment = Alignment.Center
    ) {
        SosText(
            text = getInitial(name = name, lastName = lastName),
            color = MaterialTheme.colorScheme.primary,
            style = fontStyle
        )
    }
}

@SuppressLint("DefaultLocale")
private fun getInitial(name: String, lastName: String): String {
    // With a last name, the label is the first character of each part, so "Jane" and "Doe" give
    // "JD". Without one, it is the first two characters of the name, so "Jane" gives "JA". take
    // never throws on short or empty strings. Upper-casing follows the device locale, so the
    // result can differ between locales.
    return if (!lastName.isNullOrEmpty())
        "${name.take(1)}${lastName.take(1)}".uppercase(Locale.getDefault())
    else name.take(2).uppercase(Locale.getDefault())
}
