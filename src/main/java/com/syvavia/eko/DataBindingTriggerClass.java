/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.syvavia.eko;

public class DataBindingTriggerClass {
}
