/*
 * Lombok data holder of a changed flag, an install path and a PackageInfo; the boxed changed flag
 * may be null.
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
public class InstallPackageResult {
    private Boolean changed;
    private String installPath;
    private PackageInfo packageInfo;
}
