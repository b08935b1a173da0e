/*
 * A closed set of three singleton tabs, so a when over them needs no else branch.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class WorkOrderGozlemleTab {
    object IsEmriDetayi : WorkOrderGozlemleTab()

    object Kisiler : WorkOrderGozlemleTab()

    object SorularVeCevaplarMagazalar : WorkOrderGozlemleTab()
}
