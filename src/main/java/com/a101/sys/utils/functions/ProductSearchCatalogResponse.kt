/*
 * A tree of immutable data classes that Gson fills from one JSON response, nesting as deep as four
 * levels below the outer object. Every property is nullable, so any key missing from the JSON, or
 * sent as null, leaves that property null, and callers must null-check at each level. Properties
 * typed Any? receive Gson's generic form of whatever the JSON holds: a string, a Double for any
 * number, a list, or a map for an object. Each class gets the generated equals, hashCode, copy and
 * toString of a data class, comparing by value.
 */
package com.a101.sys.utils.functions

import com.google.gson.annotations.SerializedName

/**
 * The nested object is read from key "d"; every other property is read from a key spelled exactly
 * like its name. Gson rejects a number with a fraction for an Int property such as st or
 * dataCount, and the whole parse fails.
 */
data class ProductSearchCatalogResponse(
    @field:SerializedName("d")
    val data: Data?,
    val dataCount: Int?,
    val exc: Any?,
    val fmsg: String?,
    val st: Int?,
    val ve: List<Any?>?
) {
    /**
     * count is read from "c", filters from "f" and sortItems from "soi". Other properties carry no
     * SerializedName.
     */
    data class Data(
        @field:SerializedName("c")
        val count: Int?,
        val cat: List<Cat?>?,
        val cd: Any?,
        val doc: List<Doc?>?,
        @field:SerializedName("f")
        val filters: List<Filter?>?,
        val fde: Boolean?,
        val pfl: List<Pfl?>?,
        val ru: Any?,
        val sci: Int?,
        val scn: String?,
        val seoNameUrl: String?,
        @field:SerializedName("soi")
        val sortItems: List<SortItems?>?,
        val url: String?,
        val wcac: Wcac?,
        val wpc: Any?
    ) {
        data class Cat(
            val link: Link?,
            val scn: String?
        ) {
            /**
             * Link has the same shape as Doc.Lnk, but the two are separate types, so a value of
             * one can't be passed where the other is expected without copying its fields.
             */
            data class Link(
                val ite: Boolean?,
                val lt: Int?,
                val p: List<P>?
            ) {
                /**
                 * The key/value pair k and v stay strings, while amt takes whatever JSON form
                 * arrives, for example a Double for 5 or a String for "5".
                 */
                data class P(
                    val amt: Any?,
                    val k: String?,
                    val v: String?
                )
            }
        }

        /**
         * Each element of the doc list becomes one Doc. All price-like fields are Double, so money
         * values carry binary floating-point rounding. createdDateTime stays a raw String, since
         * nothing here parses dates.
         */
        data class Doc(
            val ar: Double?,
            val bc: String?,
            val brand: String?,
            val campaignCategory: List<Any?>?,
            val categoriesLvl1: List<CategoriesLvl1?>?,
            val categoriesLvl2: List<CategoriesLvl2?>?,
            val categoriesLvl3: List<CategoriesLvl3?>?,
            val categoryLv1Names: List<Any?>?,
            val categoryLv2Names: List<Any?>?,
            val categoryLv3Names: List<Any?>?,
            val catlv1name: String?,
            val catlv2name: String?,
            val catlv3name: String?,
            val color: String?,
            val colors: List<Any?>?,
            val cr: Double?,
            val createdDateTime: String?,
            val createdUserId: String?,
            val dt: Any?,
            val dtbu: Any?,
            val dtq: Any?,
            val ibsp: Boolean?,
            val id: String?,
            val isActive: Boolean?,
            val isDeleted: Boolean?,
            val lnk: Lnk?,
            val npbu: String?,
            val pcc: Int?,
            val pid: String?,
            val plc: String?,
            val pmc: String?,
            val pname: String?,
            val ppic: List<Ppic?>?,
            val ppt: Double?,
            val pptcr: Double?,
            val productNames: List<ProductName?>?,
            val productPrices: List<ProductPrice?>?,
            val productVariantColorNames: List<ProductVariantColorName?>?,
            val purl: String?,
            val pvcbd: String?,
            val pvcbdr: Any?,
            val pvcdpt: String?,
            val pvcdr: Int?,
            val pvcn: List<Pvcn?>?,
            val pvctid: String?,
            val pvdpt: Double?,
            val pvi: Int?,
            val shelfLife: Int?,
            val shopBy: Any?,
            val siv2: List<Siv2?>?,
            val siv2up: Any?,
            val stampImagesV2ForUnderPicture: Any?,
            val trc: Double?,
            val updatedDateTime: Any?,
            val updatedUserId: Any?
        ) {
            // CategoriesLvl1, CategoriesLvl2 and CategoriesLvl3 share identical fields but are
            // distinct types, so a value from one level never compares equal to a value from
            // another.
            data class CategoriesLvl1(
                val abVariantId: Any?,
                val categoryIndex: Int?,
                val categoryName: Any?,
                val displayOrder: Any?
            )

            data class CategoriesLvl2(
                val abVariantId: Any?,
                val categoryIndex: Int?,
                val categoryName: Any?,
                val displayOrder: Any?
            )

            data class CategoriesLvl3(
                val abVariantId: Any?,
                val categoryIndex: Int?,
                val categoryName: Any?,
                val displayOrder: Any?
            )

            data class Lnk(
                val ite: Boolean?,
                val lt: Int?,
                val p: List<P>?
            ) {
                data class P(
                    val amt: Any?,
                    val k: String?,
                    val v: String?
                )
            }

            // The ppic list keeps the JSON array order; productPictureOrder and
            // productPictureIsDefault are plain values left for the caller to use.
            data class Ppic(
                val ppp: String?,
                val productPictureIsDefault: Boolean?,
                val productPictureOrder: Int?
            )

            data class ProductName(
                val languageIndex: Int?,
                val productName: String?
            )

            // One entry per element of productPrices. The list order is kept as sent, so the code
            // here picks no entry by currency.
            data class ProductPrice(
                val currencyDisplay: String?,
                val currencyId: Int?,
                val currencyName: String?,
                val currencySymbol: String?,
                val productPriceInclTax: Double?,
                val productVariantDiscountedPriceInclTax: Double?,
                val productVariantSortDiscountedAppPriceInclTax: Double?,
                val productVariantSortDiscountedMobileWebPriceInclTax: Double?,
                val productVariantSortDiscountedPriceInclTax: Double?,
                val productVariantSortDiscountedWebPriceInclTax: Double?,
                val updateDateTime: String?
            )

            data class ProductVariantColorName(
                val colorIndex: Int?,
                val colorName: String?,
                val productVariantIndex: Int?,
                val productVariantPicture: String?
            )

            // Pvcn has the same field types as ProductVariantColorName but shorter keys, so Gson
            // fills each only from its own key names.
            data class Pvcn(
                val ci: Int?,
                val cn: String?,
                val pvi: Int?,
                val pvp: String?
            )

            // The property do is written in backticks because do is a Kotlin keyword, and Gson
            // still reads it from JSON key "do".
            data class Siv2(
                val `do`: Any?,
                val li: Any?,
                val sbi: Any?,
                val sii: String?,
                val sips: List<Sip?>?,
                val sp: String?
            ) {
                data class Sip(
                    val edet: Any?,
                    val icr: Boolean?,
                    val sdet: String?,
                    val sihati: String?,
                    val sihm: Int?,
                    val sipsdo: Int?,
                    val sivati: String?,
                    val sivm: Int?,
                    val spti: String?,
                    val ssti: String?,
                    val stmpUrl: Any?
                )
            }
        }

        /**
         * Each Filter owns its sfi list; Sfi carries its own fid and displayOrder beside the
         * parent's, and both are kept as received.
         */
        data class Filter(
            val displayOrder: Int?,
            val fid: String?,
            val fk: String?,
            val fn: String?,
            val sfi: List<Sfi>?
        ) {
            data class Sfi(
                val c: Int?,
                val displayOrder: Int?,
                val fid: String?,
                val i: String?,
                val s: Boolean?,
                val t: String?,
                val tag: String?
            )
        }

        /**
         * minp and maxp are strings, so comparing them as amounts needs parsing first; "9" sorts
         * after "10" as text.
         */
        data class Pfl(
            val curn: String?,
            val maxp: String?,
            val minp: String?
        )

        /**
         * SortItems has the same three fields as Cat.Link.P, but it is a separate type.
         */
        data class SortItems(
            val amt: Any?,
            val k: String?,
            val v: String?
        )

        /**
         * Both fields hold Gson's generic form of the JSON, so callers must cast before use.
         */
        data class Wcac(
            val ac: Any?,
            val dym: Any?
        )
    }
}
