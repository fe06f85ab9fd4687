/*
 * Restart request sent over SSH, carrying only the agent home directory.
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
public class RestartAgentBySshRequest {
    private String agentHome;
}
