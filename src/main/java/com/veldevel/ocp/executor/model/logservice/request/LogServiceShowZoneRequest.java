/*
 * Carries a zone name to show, with the install path and run user, and Lombok adds the accessors,
 * equality, toString and a builder.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class LogServiceShowZoneRequest {
    private String installPath;
    private String runUser;
    private String zoneName;

    public LogServiceShowZoneRequest() {}

    /**
     * Lombok's builder calls this constructor with values in field order, so parameters and fields
     * must stay aligned.
     */
    public LogServiceShowZoneRequest(
            String installPath,
            String runUser,
            String zoneName) {
        this.installPath = installPath;
        this.runUser = runUser;
        this.zoneName = zoneName;
    }
}
