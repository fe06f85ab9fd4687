/*
 * Pairs a package path with an install path, built through a Lombok builder or constructors.
 */
package com.veldevel.ocp.executor.model.compute;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class InstallPackageResult {
    private String packagePath;
    private String installPath;
}
