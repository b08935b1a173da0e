/*
 * Holds one banner with every field non-null, unlike BannerPayload, whose Gson-mapped fields may
 * all be null.
 */
package com.a101.sys.data.model.banner

data class BannerDTO(val description:String,
                     val id:Int,
                     val isDeepLink:Boolean,
                     val mediaPath:String,
                     val mediaType:Int,
                     val order:Int,
                     val title:String,
                     val url:String)
