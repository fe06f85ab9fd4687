/*
 * Request naming a source path and a target path for a file copy.
 */
package com.veldevel.ocp.executor.model.file.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CopyFileRequest {
    private String sourcePath;
    private String targetPath;
}
