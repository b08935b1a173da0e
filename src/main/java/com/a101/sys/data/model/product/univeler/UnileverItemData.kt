/*
 * Holds one slip's header fields (customer, address, tax and store codes) and its line items as a
 * list of UnileverItemTransaction.
 */
package com.a101.sys.data.model.product.univeler

import java.io.Serializable

/**
 * Java serialization of this class works only because each nested UnileverItemTransaction is
 * Serializable too.
 */
data class UnileverItemData(
    val address1: String,
    val address2: String,
    val bolgeKodu: String,
    val customerName: String,
    val customerOrderNo: String,
    val ettn: String,
    val genExp: String,
    val magazaKodu: String,
    val slipDate: String,
    val slipNr: String,
    val taxNr: String,
    val taxOffice: String,
    val town: String,
    val transactions: List<UnileverItemTransaction>
): Serializable
