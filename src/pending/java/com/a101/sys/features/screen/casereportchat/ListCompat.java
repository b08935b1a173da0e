/*
 * Static helpers that remove an ArrayList's last or first element in place; on an empty list they
 * throw NoSuchElementException.
 */
package com.a101.sys.features.screen.casereportchat;

import java.util.ArrayList;

public abstract class ListCompat {

    public static void removeLastElement(ArrayList<?> list) {
        list.removeLast();
    }

    public static void removeFirstElement(ArrayList<?> list) {
        list.removeFirst();
    }

}
