/*
 * Result with a nullable success flag, the files nested in a PhysicalBackupFiles object, and a
 * message.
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
public class ListPhysicalBackupFileResult {
    private Boolean successful;
    private PhysicalBackupFiles files;
    private String message;
}
