package com.a101.sys.features.screen.login

/**
 * No-argument singleton callback whose invoke body is empty.
 */
private object InputPreviewAction : Function0<Unit> { override fun invoke() {} }
