/*
 * Holds the three strings an install needs, and Lombok generates the accessors, equality, toString
 * and a builder for them.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class LogServiceInstallRequest {
    private String installPath;
    private String logDiskPath;
    private String runUser;

    public LogServiceInstallRequest() {}

    /**
     * The builder calls this constructor in field order, and because every parameter is a String,
     * reordering the fields or parameters would compile but swap values.
     */
    public LogServiceInstallRequest(
            String installPath,
            String logDiskPath,
            String runUser) {
        this.installPath = installPath;
        this.logDiskPath = logDiskPath;
        this.runUser = runUser;
    }
}
