/*
 * Request body holding an install path and a run user as strings, with a Lombok builder.
 */
package com.veldevel.ocp.executor.model.backup.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupAgentInstallRequest {
    private String installPath;
    private String runUser;
}
