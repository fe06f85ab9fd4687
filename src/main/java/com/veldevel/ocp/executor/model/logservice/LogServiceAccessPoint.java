/*
 * Plain Lombok data holder, with builder, for leader addresses and cluster identity.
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
public class LogServiceAccessPoint {
    private String lmLeader;
    private String lmLeaderHttp;
    /**
     * Boxed, so null means not set.
     */
    private Long clusterId;
    private String clusterVersion;
}
