/*
 * Exposes an int number through getNo and a String name through getName.
 */
package com.a101.sys.data.repository.impl;

public interface Group {
    public int getNo();
    public String getName();
}
