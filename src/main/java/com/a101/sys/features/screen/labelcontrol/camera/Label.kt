/*
 * Holds a label's raw value, store code, barcode, price and an optional campaign id.
 */
package com.a101.sys.features.screen.labelcontrol.camera

data class Label(val rawValue:String, val storeCode:String, val barcode:String, val price:Double, val campaignId:String?)
