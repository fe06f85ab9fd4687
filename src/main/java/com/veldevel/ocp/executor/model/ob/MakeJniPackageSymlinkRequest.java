/*
 * Carries an install path and JNI package version as a request, with Lombok-generated builder,
 * accessors and constructors.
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
public class MakeJniPackageSymlinkRequest {

    private String installPath;
    private String jniPackageVersion;
}
