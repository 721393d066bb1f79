/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.snapup.utills;

public class XMLParser {
}
