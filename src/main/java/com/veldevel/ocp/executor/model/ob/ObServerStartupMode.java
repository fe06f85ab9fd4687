/*
 * Lists startup modes, each carrying a string value that getValue returns.
 */
package com.veldevel.ocp.executor.model.ob;

public enum ObServerStartupMode {
    /**
     * NORMAL has no value, so getValue returns null for it.
     */
    NORMAL(null),
    READONLY("disabled_with_readonly_cluster"),
    SHARED_STORAGE("shared_storage");

    private final String value;

    ObServerStartupMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
