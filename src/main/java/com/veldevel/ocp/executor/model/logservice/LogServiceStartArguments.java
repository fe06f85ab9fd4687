/*
 * Argument bundle holding a cluster id, local IP, server and web ports, a log disk path and an
 * option string, with Lombok builder.
 */
package com.veldevel.ocp.executor.model.logservice;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LogServiceStartArguments {
    private Long clusterId;
    private String localIp;
    private Integer svrPort;
    private Integer webPort;
    private String logDiskPath;
    private String optionString;
}
