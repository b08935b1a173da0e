/*
 * Immutable display data for one expense entry, where most values, including the titles and the
 * formatted date, are already plain Strings.
 */
package com.a101.sys.features.screen.additionalactions.screens

/**
 * selectableSubGroups defaults to empty and selectedSubGroup to null, but selectedPaymentMethod
 * has no default and must always be passed, even as null.
 */
data class ExpenseItemUiModel(
    val saticiAdi: String,
    val fisNo: String,
    val aciklama: String,
    val tutar: String,
    val masrafGrubuTitle: String,
    val masrafTipiTitle: String,
    val kdvOraniTitle: String,
    val odemeTuruTitle: String,
    val tarihFormatted: String,
    val fisGorseliFileName: String,
    val selectableSubGroups: List<ExpenseSubGroup> = emptyList(),
    val selectedSubGroup: ExpenseSubGroup? = null,
    val selectedPaymentMethod: PaymentMethod?
)
