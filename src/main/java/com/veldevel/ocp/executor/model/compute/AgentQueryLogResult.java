/*
 * Bundles AgentLogEntry values with a timeout flag and a file id and offset.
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
public class AgentQueryLogResult {
    private List<AgentLogEntry> logEntries;
    private boolean isTimeout;
    private String fileId;
    private Long fileOffset;

    /**
     * For a boolean field named isTimeout, Lombok generates a setter named setTimeout, so this
     * adds one that matches the field name.
     */
    public void setIsTimeout(boolean timeout) {
        isTimeout = timeout;
    }
}
