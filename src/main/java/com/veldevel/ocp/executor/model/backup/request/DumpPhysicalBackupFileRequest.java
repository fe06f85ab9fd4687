/*
 * Lombok-generated getters, setters, builder and constructors wrap one ObPath plus three strings:
 * a backup file path, a storage option and a run user.
 */
package com.veldevel.ocp.executor.model.backup.request;

import com.veldevel.ocp.executor.model.ob.ObPath;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DumpPhysicalBackupFileRequest {

    private ObPath obPath;

    private String backupFilePath;

    private String storageOption;

    private String runUser;

}
