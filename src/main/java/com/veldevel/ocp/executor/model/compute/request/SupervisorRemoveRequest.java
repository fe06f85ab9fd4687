/*
 * Names one supervisor process to remove; Lombok supplies accessors, a builder and both no-arg and
 * all-args constructors.
 */
package com.veldevel.ocp.executor.model.compute.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SupervisorRemoveRequest {
    /**
     * Supervisor process name
     */
    private String processName;
}
