/*
 * Stand-in for the maker's shared library class of this name, which no registry serves: only the
 * members this project calls.
 */
package com.veldevel.ocp.common.unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DataSize {

    private static final String[] BINARY_UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private final long bytes;

    private DataSize(long bytes) {
        this.bytes = bytes;
    }

    public static DataSize ofBytes(long bytes) {
        return new DataSize(bytes);
    }

    /**
     * The size in the largest 1024-based unit that keeps it at least 1, with at most two decimals,
     * e.g. "1.5 KB" for 1536 bytes.
     */
    public String displayByBinaryUnit() {
        int unit = 0;
        BigDecimal value = BigDecimal.valueOf(bytes);
        BigDecimal step = BigDecimal.valueOf(1024);
        while (unit < BINARY_UNITS.length - 1 && value.abs().compareTo(step) >= 0) {
            value = value.divide(step);
            unit++;
        }
        String number = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return number + " " + BINARY_UNITS[unit];
    }
}
