/*
 * Names a server address to show, together with the install path and run user, with Lombok
 * supplying accessors and a builder.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class LogServiceShowServerRequest {
    private String installPath;
    private String runUser;
    private String serverAddr;

    /**
     * Declaring the all-args constructor removes Java's implicit one, so this gives back a
     * no-argument way to create an instance.
     */
    public LogServiceShowServerRequest() {}

    public LogServiceShowServerRequest(
            String installPath,
            String runUser,
            String serverAddr) {
        this.installPath = installPath;
        this.runUser = runUser;
        this.serverAddr = serverAddr;
    }
}
