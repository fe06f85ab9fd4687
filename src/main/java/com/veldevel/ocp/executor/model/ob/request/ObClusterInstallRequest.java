/*
 * Lombok data holder that pairs an ObPath with a run user and two ports. The ports are boxed
 * Integers, so an unset port is null rather than zero.
 */
package com.veldevel.ocp.executor.model.ob.request;

import com.veldevel.ocp.executor.model.ob.ObPath;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObClusterInstallRequest {
    private ObPath obPath;
    private String runUser;
    private Integer sqlPort;
    private Integer rpcPort;
}
