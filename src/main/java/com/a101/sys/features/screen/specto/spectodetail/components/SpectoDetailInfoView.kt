/*
 * Renders one tappable detail row: a leading icon, a title with a description stacked under it,
 * and an optional trailing icon. Tapping the row calls onViewClick. The trailing icon, when given,
 * has its own clickable that calls onRightIconClick. Both callbacks default to no-ops, so a caller
 * that passes neither gets a row that does nothing when tapped.
 */
package com.a101.sys.features.screen.specto.spectodetail.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText

@Composable
fun SpectoDetailInfoView(
    @DrawableRes leftIcon: Int,
    @DrawableRes rightIcon: Int? = null,
    title: String,
    desc: String,
    onViewClick: () -> Unit = {},
    onRightIconClick: () -> Unit = {}
) {

    // Padding comes before clickable in the chain, so the 16dp above and below the content is
    // outside the touch area.
    Row(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .clickable { onViewClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(leftIcon),
            contentDescription = "left icon"
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Weight 1f gives the text column all width left after the icons and spacers, which pushes
        // the trailing icon to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SosText(title)

            Spacer(modifier = Modifier.height(4.dp))

            Text(desc)
        }

        // This spacer is emitted even when rightIcon is null, so a row without a trailing icon
        // still ends with a 10dp gap.
        Spacer(modifier = Modifier.width(10.dp))

        // A null rightIcon draws nothing, and onRightIconClick can then never fire. A tap on the
        // icon is taken by its own clickable rather than the row's.
        rightIcon?.let {
            Image(
                modifier = Modifier.clickable { onRightIconClick() },
                painter = painterResource(it),
                contentDescription = "right icon"
            )
        }
    }

}

@Preview
@Composable
private fun SpectoDetailInfoViewPreview() {
    // No callbacks are passed, so the defaults apply and the preview row ignores taps.
    SpectoDetailInfoView(
        leftIcon = R.drawable.ic_specto_user_info,
        rightIcon = R.drawable.ic_phone_circle_blue,
        title = "Ayşe Demir",
        desc = "Telefon: 0 (555) 555 55 55"
    )
}
