/*
 * A closed set of question kinds, each a singleton object carrying a string id and a display
 * title.
 */
package com.a101.sys.domain.datastate.addworkorder

/**
 * The ids run "0" to "7" as strings, so looking one up means comparing text, not numbers.
 */
sealed class QuestionType(val id: String, val title: String) {
    object Sayisal : QuestionType("0", "Sayısal")
    object Metin : QuestionType("1", "Metin")
    object Ondalik : QuestionType("2", "Ondalık")
    object Tarih : QuestionType("3", "Tarih")
    object EvetHayir : QuestionType("4", "Evet/Hayır")
    object Fotograf : QuestionType("5", "Fotoğraf")
    object Multiple : QuestionType("6", "Çoktan Seçmeli")
    object Location : QuestionType("7", "Konum")
}
