/*
 * Agent state and version as strings, with Lombok accessors, builder and constructors.
 */
package com.veldevel.ocp.executor.model.agent;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentStatus {
    private String state;
    private String version;
}
