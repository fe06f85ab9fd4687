/*
 * Result with a nullable success flag and a message; Lombok generates its accessors, builder and
 * constructors.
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
public class TestBackupStorageResult {
    private Boolean successful;
    private String message;
}
