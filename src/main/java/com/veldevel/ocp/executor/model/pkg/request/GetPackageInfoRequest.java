/*
 * Lombok data holder with one package name, which the all-arguments constructor takes as its only
 * parameter.
 */
package com.veldevel.ocp.executor.model.pkg.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetPackageInfoRequest {
    private String packageName;
}
