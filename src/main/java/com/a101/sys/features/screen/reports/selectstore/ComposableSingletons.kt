package com.a101.sys.features.screen.reports.selectstore

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R
import com.a101.sys.data.model.region.MyRegionItemDTO

// Back arrow icon
internal val lambda_1: @Composable () -> Unit = {
    Image(painter = painterResource(R.drawable.ic_arrow_left_black), contentDescription = null)
}

// Region item with sample data and a no-op click handler
internal val lambda_2: @Composable () -> Unit = {
    RegionItem(MyRegionItemDTO("1", "", "Beylikd\u00fcz\u00fc"), {})
}
