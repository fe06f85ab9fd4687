/*
 * Holds a nullable enabled flag and a CPU core range string.
 */
package com.veldevel.ocp.executor.model.compute;

import lombok.Data;

@Data
public class BindCpuCoreResult {
    private Boolean enabled;
    private String cpuCoreBindRange;
}
