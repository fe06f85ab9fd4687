/*
 * Request data for preparing Jvm dependency library directories: install path, symlink source and
 * target, copy source and target, plus run user and group.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PrepareJvmDepsLibDirectoriesRequest {
    private String installPath;
    private String symlinkSourcePath;
    private String symlinkTargetPath;
    private String runUser;
    private String runGroup;
    private String copySourcePath;
    private String copyTargetPath;
}
