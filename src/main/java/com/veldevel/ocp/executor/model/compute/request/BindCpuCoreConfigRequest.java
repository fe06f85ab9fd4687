/*
 * Request body with a process name and a core range, both kept as plain strings.
 */
package com.veldevel.ocp.executor.model.compute.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BindCpuCoreConfigRequest {
    private String processName;
    private String cpuCoreBindRange;
}
