/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.vt.projectionscreen;

public class DataBindingTriggerClass {
}
