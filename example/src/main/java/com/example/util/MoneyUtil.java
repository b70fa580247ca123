/*
 * Formats a cents amount as whole units, a dot and two-digit cents; for example 1234 gives "12.34"
 * and 5 gives "0.05".
 */
package com.example.util;

import com.github.houbb.doc.api.annotation.Doc;

@Doc(value = "Money helpers", author = "carol", tags = {"util", "core"})
public final class MoneyUtil {

    private MoneyUtil() {
    }

    @Doc(value = "Formats cents as units", author = "carol")
    public static String format(long cents) {
        return cents / 100 + "." + String.format("%02d", cents % 100);
    }

}
