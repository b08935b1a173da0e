/*
 * A list of CaseReportAllMessageItem values built on ArrayList, with paired overloads for
 * contains, indexOf, lastIndexOf, remove and size. Each Object overload first rejects an argument
 * that is not an item, returning false or -1, then calls the typed overload, which passes the call
 * to ArrayList.
 */
package com.a101.sys.data.model.casereport;

import java.util.ArrayList;

public final class CaseReportAllMessage extends ArrayList<CaseReportAllMessageItem> {
    public boolean contains(CaseReportAllMessageItem element) {
        return super.contains(element);
    }

    /**
     * A null argument fails the instanceof test, so this returns false even when the list holds a
     * null element.
     */
    public final boolean contains(Object obj) {
        if (!(obj instanceof CaseReportAllMessageItem)) {
            return false;
        }
        return contains((CaseReportAllMessageItem) obj);
    }

    public int indexOf(CaseReportAllMessageItem element) {
        return super.indexOf(element);
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof CaseReportAllMessageItem)) {
            return -1;
        }
        return indexOf((CaseReportAllMessageItem) obj);
    }

    public int lastIndexOf(CaseReportAllMessageItem element) {
        return super.lastIndexOf(element);
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CaseReportAllMessageItem)) {
            return -1;
        }
        return lastIndexOf((CaseReportAllMessageItem) obj);
    }

    /**
     * Removal by index goes through removeAt, which calls ArrayList.remove(int), so an index out
     * of range throws IndexOutOfBoundsException.
     */
    public final CaseReportAllMessageItem remove(int index) {
        return removeAt(index);
    }

    public boolean remove(CaseReportAllMessageItem element) {
        return super.remove(element);
    }

    public final boolean remove(Object obj) {
        if (!(obj instanceof CaseReportAllMessageItem)) {
            return false;
        }
        return remove((CaseReportAllMessageItem) obj);
    }

    public int getSize() {
        return super.size();
    }

    /**
     * size and getSize both return the ArrayList element count.
     */
    public final int size() {
        return getSize();
    }

    public CaseReportAllMessageItem removeAt(int index) {
        return super.remove(index);
    }

}
