/*
 * Request carrying agent configuration entries as string key-value pairs, together with a nullable
 * reload flag.
 */
package com.veldevel.ocp.executor.model.agent.request;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UpdateAgentConfigRequest {
    private Map<String, String> configs;
    private Boolean reload;
}
