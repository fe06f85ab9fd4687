/*
 * Lombok data holder of three values; extractAll is a boxed Boolean, so it may stay null rather
 * than false.
 */
package com.veldevel.ocp.executor.model.pkg;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ExtractPackageResult {
    private Boolean extractAll;
    private String basePath;
    private String filePath;
}
