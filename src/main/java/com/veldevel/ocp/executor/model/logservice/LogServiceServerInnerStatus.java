/*
 * Maps status strings to a fixed set of server states for JSON: getValue writes the string and
 * fromValue reads it back.
 */
package com.veldevel.ocp.executor.model.logservice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum LogServiceServerInnerStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    DELETING("DELETING"),
    UNKNOWN("UNKNOWN"),;

    private final String value;

    LogServiceServerInnerStatus(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    @JsonCreator
    public static LogServiceServerInnerStatus fromValue(String text) {
        for (LogServiceServerInnerStatus status : LogServiceServerInnerStatus.values()) {
            // Matching ignores case, so "active" yields ACTIVE; any other text, null included,
            // falls through to UNKNOWN rather than failing.
            if (status.value.equalsIgnoreCase(text)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
