/*
 * Plain product record; price is an Int and image is a string.
 */
package com.a101.sys.data.model

data class ProductModel(
    val id: Int,
    val name: String,
    val price: Int,
    val description: String,
    val image: String
)
