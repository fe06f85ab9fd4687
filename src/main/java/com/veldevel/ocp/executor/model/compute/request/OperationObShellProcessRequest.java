/*
 * Lombok data holder for an ObShell process operation: install and run paths, IP, port and root
 * password, built by builder or constructors.
 */
package com.veldevel.ocp.executor.model.compute.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OperationObShellProcessRequest {
    private String installPath;
    private String runPath;
    /**
     * Boxed, so it stays null when unset.
     */
    private Integer port;
    private String ip;
    private String rootPassword;
}
