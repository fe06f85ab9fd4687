/*
 * Result with a nullable success flag, a size held as a Long that may be null, and a message.
 */
package com.veldevel.ocp.executor.model.backup;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComputeBackupFileSizeResult {
    private Boolean successful;
    private Long size;
    private String message;
}
