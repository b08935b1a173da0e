/*
 * Holds four shared composable lambdas: a write-answer hint label, a 20 dp camera icon, a 10 dp
 * close image and a disabled SosQuestionText sample.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

object ComposableSingletonsSosQuestionTextKt {
    /**
     * The hint text comes from a string resource, and its color and typography come from the
     * theme, so it follows the locale and the theme.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        SosText(
            text = stringResource(R.string.hint_write_answer),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * Drawn as a tinted Material3 Icon.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ic_camera),
            contentDescription = "Add Photo",
        )
    }

    /**
     * Drawn as an untinted Image, which keeps the close drawable's own colors.
     */
    @JvmField
    var lambda_3: @Composable () -> Unit = {
        Image(
            modifier = Modifier.size(10.dp),
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "clear text"
        )
    }

    /**
     * The sample has a maxChar of 1, pageType "1" and no error, and questionNumber receives a text
     * string; the validator and all callbacks do nothing.
     */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        SosQuestionText(
            questionIndex = 0,
            modifier = Modifier,
            pageType = "1",
            maxChar = 1,
            questionNumber = "Kasa kodu nedir?",
            onTextFieldChange = {},
            enabled = false,
            error = null,
            onImageIconClick = {},
            validator = { _, _ -> }
        )
    }

}
