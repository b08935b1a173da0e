/*
 * Carries slip number, slip date and store codes with its Transaction lines.
 */
package com.a101.sys.data.model.product.univeler

data class AcceptUnileverItemsRequestBody(
    val BolgeKodu: String,
    val MagazaKodu: String,
    val SlipDate: String,
    val SlipNr: String,
    val Transactions: List<Transaction>
)
