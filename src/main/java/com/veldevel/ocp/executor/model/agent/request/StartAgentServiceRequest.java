/*
 * Request to start a service, given the agent home directory and the service name.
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
public class StartAgentServiceRequest {
    private String agentHome;
    private String serviceName;
}
