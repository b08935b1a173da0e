/*
 * Builds the list of titles a user may pick as responsible, made of every role declared after the
 * stored user role, excluding ISG, each with its display name.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.addworkorder.ResponsibleTitle
import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.first

class GetResponsibleTitleByRoleUseCase(
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke() : List<ResponsibleTitle> {
        val userRole = dataStoreManager.getUserRole.first()
        // If the stored role is at index 2, the list holds roles from index 3 to the end. If no
        // role matches, indexOfFirst gives -1, so subList starts at 0 and every role except ISG is
        // returned.
        return Role.values().indexOfFirst { it.name == userRole }.let { Role.values().asList().subList(it + 1, Role.values().size) }.filterNot { it == Role.ISG }.map { ResponsibleTitle(it.type.toString(), it.toName(), false) }
    }

    /**
     * Returns the Turkish display title for each listed role; any other value falls back to "NaN".
     */
    fun Role.toName(): String {
        return when (this) {
            Role.CEO -> "CEO"
            Role.GM -> "Genel Müdür"
            Role.OC -> "Operasyon Komitesi"
            Role.SM -> "Satış Müdürü"
            Role.BS -> "Bölge Sorumlusu"
            Role.ISG -> "İş Güvenliği Sorumlusu"
            Role.MS -> "Mağaza Sorumlusu"
            Role.MSY -> "Mağaza Sorumlusu Yardımcısı"
            Role.MP -> "Mağaza Personeli"
            else -> {
                "NaN"
            }
        }
    }
}
