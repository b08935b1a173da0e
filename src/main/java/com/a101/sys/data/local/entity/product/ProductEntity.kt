/*
 * Room table product_data holds one row per product code, with its store, pricing and campaign
 * columns; the store_code index serves lookups by store.
 */
package com.a101.sys.data.local.entity.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "product_data",
    indices = [
        Index("store_code"),
        Index("code"),
    ]
)
/**
 * Since code alone is the primary key, the same code cannot have separate rows for two stores.
 */
data class ProductEntity(
    @PrimaryKey val code: String,
    val name: String,
    val unit: String,
    @ColumnInfo(name = "store_code") val storeCode: String,
    @ColumnInfo(name = "condition_type") val conditionType: String,
    @ColumnInfo(name = "price_type") val priceType: String,
    val currency: String,
    @ColumnInfo(name = "unit_price") val unitPrice: Long,
    @ColumnInfo(name = "unit_qualification") val unitQualification: String,
    @ColumnInfo(name = "campaign_id") val campaignId: String,
)
