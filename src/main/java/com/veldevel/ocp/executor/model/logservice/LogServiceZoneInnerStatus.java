/*
 * Maps zone status strings to enum constants for JSON, serializing each constant as its upper-case
 * string.
 */
package com.veldevel.ocp.executor.model.logservice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum LogServiceZoneInnerStatus {
    ACTIVE("ACTIVE"), INACTIVE("INACTIVE"), UNKNOWN("UNKNOWN");
    private final String value;

    LogServiceZoneInnerStatus(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, so "active" yields ACTIVE, while null or any unlisted text such as
     * "paused" falls through to UNKNOWN rather than failing deserialization.
     */
    @JsonCreator
    public static LogServiceZoneInnerStatus fromValue(String text) {
        for (LogServiceZoneInnerStatus status : LogServiceZoneInnerStatus.values()) {
            if (status.value.equalsIgnoreCase(text)) {
                return status;
            }
        }
        return UNKNOWN;
    }

}
