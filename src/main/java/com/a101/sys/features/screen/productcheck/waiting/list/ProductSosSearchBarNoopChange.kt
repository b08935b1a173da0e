package com.a101.sys.features.screen.productcheck.waiting.list

/** ProductSosSearchBar'da sorgu değişimi için kullanılan boş callback. */
private val ProductSosSearchBarNoopChange: (String) -> Unit = {}
