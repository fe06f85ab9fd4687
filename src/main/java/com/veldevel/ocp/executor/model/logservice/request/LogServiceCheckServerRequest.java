/*
 * Holds the install path, run user and server address for a server check; Lombok generates its
 * accessors, builder and constructors.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LogServiceCheckServerRequest {

    private String installPath;
    private String runUser;
    private String serverAddr;
}
