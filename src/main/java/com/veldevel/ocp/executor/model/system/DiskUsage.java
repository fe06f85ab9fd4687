/*
 * Lombok holder for one path's total, used and free byte counts. The counts are boxed Longs, so
 * unboxing an unset count throws a NullPointerException.
 */
package com.veldevel.ocp.executor.model.system;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DiskUsage {
    private String path;
    private Long totalBytes;
    private Long usedBytes;
    private Long freeBytes;
}
