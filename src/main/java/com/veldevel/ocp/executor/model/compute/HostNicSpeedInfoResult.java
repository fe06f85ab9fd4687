/*
 * Wraps a list of per-interface entries, each pairing an interface name with a Long speed; both
 * levels offer Lombok builders and constructors.
 */
package com.veldevel.ocp.executor.model.compute;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HostNicSpeedInfoResult {
    private List<NicSpeedInfo> resultList;

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    @Builder
    public static class NicSpeedInfo {
        private String interfaceName;
        private Long speed;
    }
}
