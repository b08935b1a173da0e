/*
 * Declares an empty public class with no fields or methods.
 */
package com.a101.sys;

public class DataBindingTriggerClass {
}
