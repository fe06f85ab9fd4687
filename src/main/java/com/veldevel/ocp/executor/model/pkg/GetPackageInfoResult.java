/*
 * Holds a PackageInfo list; @Data alone yields only a no-argument constructor.
 */
package com.veldevel.ocp.executor.model.pkg;

import java.util.List;

import lombok.Data;

@Data
public class GetPackageInfoResult {
    private List<PackageInfo> packageInfoList;
}
