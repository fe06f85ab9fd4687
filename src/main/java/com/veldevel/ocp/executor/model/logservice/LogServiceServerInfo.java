/*
 * Describes one server by address, zone name and status; Jackson reads the status through
 * LogServiceServerInnerStatus.fromValue.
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
public class LogServiceServerInfo {
    private String serverAddr;
    private String zoneName;
    private LogServiceServerInnerStatus status;
}
