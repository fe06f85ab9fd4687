/*
 * Lombok data holder for a server-process start: path, run user, zone, cluster name and id, two
 * ports, rsList, startup mode, primary info and an option string. Every field is a reference type,
 * so each unset one is null. The all-arguments constructor takes all eleven values in declaration
 * order, so reordering the fields changes its signature.
 */
package com.veldevel.ocp.executor.model.ob.request;

import com.veldevel.ocp.executor.model.ob.ObPath;
import com.veldevel.ocp.executor.model.ob.ObServerStartupMode;
import com.veldevel.ocp.executor.model.ob.PrimaryInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StartObServerProcessRequest {
    private ObPath obPath;
    private String runUser;
    private String zone;
    private String clusterName;
    private Long clusterId;
    private Integer sqlPort;
    private Integer rpcPort;
    private String rsList;
    private ObServerStartupMode startupMode;
    private PrimaryInfo primaryInfo;
    private String optionString;
}
