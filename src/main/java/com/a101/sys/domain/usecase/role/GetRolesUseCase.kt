/*
 * Converts stored role data back into Role values: returnRole reads numeric codes in steps of ten,
 * and toRole reads the Turkish labels.
 */
package com.a101.sys.domain.usecase.role

// Unknown or missing role codes fall back to store staff.
fun returnRole(integer: Int?): Role {
    // Codes map in order from CEO down, so returnRole(90) and returnRole(95) both give Role.MP;
    // the result cannot tell real store staff from an unmapped code.
    return when (integer) {
        10 -> Role.CEO
        20 -> Role.OC
        30 -> Role.GM
        40 -> Role.SM
        50 -> Role.ISG
        60 -> Role.BS
        70 -> Role.MS
        80 -> Role.MSY
        90 -> Role.MP
        else -> Role.MP
    }
}

/**
 * Exact, case-sensitive match on the labels from GetRoleDisplayNameUseCase; other text, including
 * "NaN", gives Role.UNKOWN rather than the MP fallback returnRole uses.
 */
fun toRole(role: String): Role {
    return when (role) {
        "CEO" -> Role.CEO
        "Genel Müdür" -> Role.GM
        "Operasyon Komitesi" -> Role.OC
        "Satış Müdürü" -> Role.SM
        "Bölge Sorumlusu" -> Role.BS
        "İş Güvenliği Sorumlusu" -> Role.ISG
        "Mağaza Sorumlusu" -> Role.MS
        "Mağaza Sorumlusu Yardımcısı" -> Role.MSY
        "Mağaza Personeli" -> Role.MP
        else -> Role.UNKOWN
    }
}
