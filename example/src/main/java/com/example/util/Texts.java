/*
 * Tells whether text is null, empty, or only whitespace after trimming.
 */
package com.example.util;

public final class Texts {

    private Texts() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

}
