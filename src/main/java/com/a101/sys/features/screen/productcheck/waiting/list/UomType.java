package com.a101.sys.features.screen.productcheck.waiting.list;

import Bb.a_2;

import v6.s_2;

public enum UomType {

    /**
     * Each data string matches its constant's name, e.g. KG.getData() is "KG", but renaming a
     * constant leaves its string unchanged.
     */
    ADT ("ADT"),

    KG ("KG");

    private static final a_2 $ENTRIES = s_2.a(values());

    UomType(String data) {
        this.data = data;
    }

    private final String data;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getData() {
        return this.data;
    }
}
