/*
 * Lombok data holder for an install path, a config file path and the config text, all plain
 * strings.
 */
package com.veldevel.ocp.executor.model.backup.request;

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
public class GenerateBackupAgentConfigFileRequest {

    private String installPath;

    private String configFilePath;

    private String configContent;

}
