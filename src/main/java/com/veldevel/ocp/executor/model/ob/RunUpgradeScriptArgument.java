/*
 * Lombok builder-built parameters for running an upgrade script: connection target, credentials,
 * log file, zone and command timeout.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
public class RunUpgradeScriptArgument {

    private String host;
    private Integer port;
    /**
     * Left out of the generated toString, so printing the argument does not show the password.
     */
    @ToString.Exclude
    private String rootSysPassword;
    private String logFile;

    private String zone;

    private Integer cmdTimeout;
}
