/*
 * Holds a currency's name, its one-character symbol and an integer no.
 */
package com.a101.sys.features.screen.additionalactions.screens

class Currency(
    val name: String,
    val symbol: Char,
    val no: Int
)
