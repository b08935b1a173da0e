package com.a101.sys.data.local

import J2.b_2

/**
 * Not suspending, unlike the DataStoreManager clear helpers; c() runs before a.clear().
 */
internal fun b_2.clearAll() {
    c()
    a.clear()
}
