package com.a101.sys.features.screen.login

/**
 * String callback that ignores its text argument and does nothing.
 */
private object ContentPreviewTextChange4 : Function1<String, Unit> { override fun invoke(text: String) {} }
