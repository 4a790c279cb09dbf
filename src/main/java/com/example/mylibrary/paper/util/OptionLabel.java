/*
 * Static helper that turns an option's index into its letter label.
 */
package com.example.mylibrary.paper.util;

/**
 * The label put before an option's text: index 0 gives "A. ", 1 "B. " and so on.
 */
public final class OptionLabel {

    private OptionLabel() {
    }

    public static String of(int index) {
        // Without the char cast the sum stays an int, so index 2 would print 67.
        return (char) ('A' + index) + ". ";
    }
}
