/*
 * Maps a Role to its Turkish display label, using the same strings that toRole in
 * GetRolesUseCase.kt parses back.
 */
package com.a101.sys.domain.usecase.role

class GetRoleDisplayNameUseCase {

    operator fun invoke(role: Role): String {
        // Roles outside these nine, such as Role.UNKOWN, fall through to the text "NaN".
        return when (role) {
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
    }
}
