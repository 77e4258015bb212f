/*
 * Declares an empty public class with no fields or methods.
 */
package com.GarlaZa;

public class Const {
}
