/*
 * Maps each send type to a Turkish display label and a drawable icon, and each role to a Turkish
 * label.
 */
package com.a101.sys.features.navigation.nested.workorder.add.util

import com.a101.sys.R
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi

fun GonderimTipi.toUiName() = when (this) {
    GonderimTipi.UNVAN -> "Ünvan"
    GonderimTipi.MAGAZA -> "Mağaza"
}


/**
 * Any role not listed here gets the label "NaN" through the else branch.
 */
fun Role.toUiName() = when (this) {
    Role.CEO -> "CEO"
    Role.GM -> "Genel Müdür"
    Role.OC -> "Operasyon Komitesi"
    Role.SM -> "Satış Müdürü"
    Role.BS -> "Bölge Sorumlusu"
    Role.ISG -> "İş Güvenliği Sorumlusu"
    Role.MS -> "Mağaza Sorumlusu"
    Role.MSY -> "Mağaza Sorumlusu Yardımcısı"
    Role.MP -> "Mağaza Personeli"
    else -> "NaN"
}


/**
 * Returns a drawable resource id for each send type. This when has no else branch, so a new
 * GonderimTipi value will not compile until it is handled here.
 */
fun GonderimTipi.toIcon() = when (this) {
    GonderimTipi.UNVAN -> R.drawable.ic_free_order_type_title
    GonderimTipi.MAGAZA -> R.drawable.ic_free_order_type_store
}
