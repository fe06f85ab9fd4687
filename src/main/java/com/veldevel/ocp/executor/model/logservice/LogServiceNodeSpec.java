/*
 * Lombok data holder placing a server by region, zone and server address, all plain strings.
 */
package com.veldevel.ocp.executor.model.logservice;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LogServiceNodeSpec {
    private String regionName;
    private String zoneName;
    private String serverAddress;
}
