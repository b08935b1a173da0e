/*
 * Holds composable lambdas with fixed content for a detail screen. One draws the top bar, and four
 * are LazyItemScope item bodies. Each item body draws a grey 12.sp h5 section header followed by
 * one or two SpectoDetailInfoView rows with hardcoded icons, titles and descriptions. The lambdas
 * are created once when the object initializes, so every composition that uses one shares the same
 * instance. They share no state, so the caller decides their order.
 */
package com.a101.sys.features.screen.specto.spectodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.specto.spectodetail.components.SpectoDetailInfoView
import com.a101.sys.features.screen.specto.spectodetail.components.SpectoDetailTopBar

import androidx.compose.material.Typography
import androidx.compose.material.MaterialTheme

// Static content blocks (top bar and info sections) of the specto detail screen.
internal object ComposableSingletonsSpectoDetailScreen {
    /**
     * Unlike the other four, this lambda has no LazyItemScope receiver, so it fits a plain
     * composable slot rather than a lazy list item body.
     */
    val lambda1: @Composable () -> Unit = {
        SpectoDetailTopBar()
    }
    /**
     * Only this section opens with a 32.dp spacer; the later section lambdas start directly with
     * their header. The `as Typography` cast on the current value throws ClassCastException during
     * composition if that value is not a Typography.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(height = 32.dp))
        SosText(
            text = "MÜŞTERİ BİLGİLERİ",
            style = (MaterialTheme.typography as Typography).h5, color = Color(0xFF8D939C),
            fontSize = 12.sp
        )
        SpectoDetailInfoView(
            leftIcon = R.drawable.ic_specto_user_info,
            rightIcon = R.drawable.ic_phone_circle_blue,
            title = "Deniz Yılmaz",
            desc = "Telefon: 0 (000) 000 00 00",
            onViewClick = {}
        )
    }
    /**
     * This row passes a right arrow icon but no onViewClick, so it relies on whatever default that
     * parameter has.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        SosText(
            text = "LOKASYON BİLGİSİ",
            style = (MaterialTheme.typography as Typography).h5, color = Color(0xFF8D939C),
            fontSize = 12.sp
        )
        SpectoDetailInfoView(
            leftIcon = R.drawable.ic_specto_location_info,
            rightIcon = R.drawable.ic_arrow_right_gray,
            title = "İstanbul",
            desc = "Ümraniye, Burhaniye Mh."
        )
    }
    /**
     * This is the only section that stacks two info rows under one header, and neither row is
     * given a right icon or click handler.
     */
    val lambda4: @Composable LazyItemScope.() -> Unit = {
        SosText(
            text = "MAĞAZA BİLGİSİ",
            style = (MaterialTheme.typography as Typography).h5, color = Color(0xFF8D939C),
            fontSize = 12.sp
        )
        SpectoDetailInfoView(
            leftIcon = R.drawable.ic_specto_area_info,
            title = "Ümraniye Bilge",
            desc = "Bölge Kodu: 9916"
        )
        SpectoDetailInfoView(
            leftIcon = R.drawable.ic_specto_store_info,
            title = "Kemal Öztürk Mağazası",
            desc = "Mağaza Kodu: F240"
        )
    }
    /**
     * This section uses the same header style and colour as the others and shows one row without a
     * right icon.
     */
    val lambda5: @Composable LazyItemScope.() -> Unit = {
        SosText(
            text = "ÜRÜN BİLGİLERİ",
            style = (MaterialTheme.typography as Typography).h5, color = Color(0xFF8D939C),
            fontSize = 12.sp
        )
        SpectoDetailInfoView(
            leftIcon = R.drawable.ic_specto_product_info,
            title = "11223344 - BErrak Kornişon Turşu",
            desc = "Kuru ürün - RE7 - Regüler"
        )
    }
}
