/*
 * Reply to an agent control call: a success flag that may be null, and a message.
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
public class AgentControlResult {
    private Boolean successful;
    private String message;
}
