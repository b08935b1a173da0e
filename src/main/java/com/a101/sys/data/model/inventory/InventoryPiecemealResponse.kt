/*
 * Models a response that carries a nullable list of nullable per-store inventory summaries, so
 * every value may be absent and readers must handle null.
 */
package com.a101.sys.data.model.inventory

data class InventoryPiecemealResponse(
	val friendlyMessage: Any?,
	val payload: List<Payload?>?,
	val processStatus: String?,
	val serverTime: Int?
) {
	/**
	 * Amounts are held as strings, which leaves parsing to callers.
	 */
	data class Payload(
		val currencyUnit: String?,
		val differenceAmount: String?,
		val differenceLostAmount: String?,
		val differenceLostPartialInventory: String?,
		val inventoryDate: String?,
		val inventoryStartDate: String?,
		val lostAmount: String?,
		val partialInventoryAmount: String?,
		val salesRevenue: String?,
		val storageCondition: String?,
		val storeCode: String?,
		val storeName: String?,
		val yearMonth: String?
	)
}
