/*
 * Wraps a list of per-port entries, each pairing a port number with an occupied flag.
 */
package com.veldevel.ocp.executor.model.compute;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckPortOccupiedResult {
    private List<OccupiedCheckResult> resultList;

    @Data
    public static class OccupiedCheckResult {
        private Integer port;
        private Boolean occupied;
    }
}
