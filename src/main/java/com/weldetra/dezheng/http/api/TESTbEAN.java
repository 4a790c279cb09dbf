/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldetra.dezheng.http.api;

public class TESTbEAN {
}
