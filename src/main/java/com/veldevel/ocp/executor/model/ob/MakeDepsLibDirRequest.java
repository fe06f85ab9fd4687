/*
 * Carries an install path and JNI package version as a request, with Lombok-generated builder and
 * accessors.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MakeDepsLibDirRequest {

    private String installPath;
    String jniPackageVersion;
}
