/*
 * Request to stop a service, given the agent home directory and the service name.
 */
package com.veldevel.ocp.executor.model.agent.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StopAgentServiceRequest {
    private String agentHome;
    private String serviceName;
}
