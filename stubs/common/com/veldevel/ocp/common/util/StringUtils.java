/*
 * Stand-in for the maker's shared library class of this name, which no registry serves: only the
 * members this project calls.
 */
package com.veldevel.ocp.common.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
