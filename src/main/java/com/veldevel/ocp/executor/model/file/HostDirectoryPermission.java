/*
 * Maps each permission kind to its POSIX letter, which getValue returns.
 */
package com.veldevel.ocp.executor.model.file;

public enum HostDirectoryPermission {

    ACCESS_READ("r"),
    ACCESS_WRITE("w"),
    ACCESS_EXECUTE("x");

    private String shellValue;

    HostDirectoryPermission(String shellValue) {
        this.shellValue = shellValue;
    }

    /**
     * Returns the letter, for example "w" for ACCESS_WRITE.
     */
    public String getValue() {
        return this.shellValue;
    }
}
