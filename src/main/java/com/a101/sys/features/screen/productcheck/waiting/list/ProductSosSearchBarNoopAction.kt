package com.a101.sys.features.screen.productcheck.waiting.list

/** ProductSosSearchBar'da kullanılan boş callback. */
private val ProductSosSearchBarNoopAction: () -> Unit = {}
