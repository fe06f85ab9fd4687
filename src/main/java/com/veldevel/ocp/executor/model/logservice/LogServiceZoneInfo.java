/*
 * Describes one zone by name, region name and status, as a Lombok data class with builder.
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
public class LogServiceZoneInfo {
    private String zoneName;
    private String regionName;
    private LogServiceZoneInnerStatus status;
}
