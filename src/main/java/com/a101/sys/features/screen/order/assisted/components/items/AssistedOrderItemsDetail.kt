/*
 * Builds the parts of one product row in the assisted order list. The left side is a column of
 * name, code and an optional red notice. The right side is an arrow icon that hands the product to
 * the view model. Two colour pickers choose the row's background and border. Both pickers test the
 * same three flags in the same order, so a row's background and border always come from the same
 * case.
 */
package com.a101.sys.features.screen.order.assisted.components.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionBold
import com.a101.sys.utils.extensions.subtitle2Medium

@Composable
fun LimitBox(
    quantityOrderProduct: Boolean?
) {
    // Only an explicit true shows the notice; false and null both render nothing.
    if (quantityOrderProduct == true) {
        Text(
            text = "Adet önerilidir.",
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.captionBold(),
            color = Color.Red
        )
    }
}

@Composable
fun ProductListItemLeft(product: GetOrderResponse.Payload.Item?) {

    // The string template turns a null product or null field into the literal text "null" rather
    // than an empty line.
    Text(
        text = "${product?.productName}",
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.subtitle2Medium(),
    )

    Spacer(
        modifier = Modifier.height(2.dp)
    )

    Text(
        text = "${product?.productCode}",
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodySmall
    )

    Spacer(
        modifier = Modifier.height(2.dp)
    )

    LimitBox(product?.isQuantityOrderProduct)

}


@Composable
fun ProductListItemRight(viewModel: AssistedOrderViewModel, product: GetOrderResponse.Payload.Item?) {
    val imageVector = painterResource(R.drawable.ic_arrow_right_gray)
    Icon(
        imageVector,
        contentDescription = "",
        modifier = Modifier.clickable(onClick = {
            viewModel.onProductClick(product, true)
        }),
        tint = Color.Black
    )
}

fun getBgColor(isOptimumStock: Boolean?, isMustArPref: Boolean?, isShouldBeSeenPref: Boolean?): Color {

    // The first true flag wins. If isOptimumStock and isMustArPref are both true, the result is
    // quantityOrange. Null counts as not true, so when all three are false or null the result
    // falls back to descreaseBlue.
    return if (isOptimumStock == true)
        SosColors.quantityOrange
    else if (isMustArPref == true)
        SosColors.darkBlue
    else if (isShouldBeSeenPref == true)
        SosColors.limeGreen
    else SosColors.descreaseBlue
}

fun getBorderColor(isOptimumStock: Boolean?, isMustArPref: Boolean?, isShouldBeSeenPref: Boolean?): Color {

    // Keeps getBgColor's order, so isMustArPref alone gives elseBorder here, matching darkBlue
    // there.
    return if (isOptimumStock == true)
        SosColors.quantityOrangeBorder
    else if (isMustArPref == true)
        SosColors.elseBorder
    else if (isShouldBeSeenPref == true)
        SosColors.limeGreenBorder
    else SosColors.descreaseBlueBorder
}
