/*
 * Argument checks that throw IllegalArgumentException with the given parameter name in the
 * message.
 */
package com.veldevel.ocp.executor.internal.util;

public final class ValidateUtils {

    private ValidateUtils() {
    }

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    public static void requireNotBlank(String value, String name) {
        // Blank means null, empty, or whitespace that trim() removes, so "  " fails.
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(name + " must not be blank");
        }
    }

    public static void requirePositive(Integer value, String name) {
        // Null fails as well, so null, zero and negative values are all rejected.
        if (value == null || value <= 0) {
            throw new IllegalArgumentException(name + " must be positive");
        }
    }
}
