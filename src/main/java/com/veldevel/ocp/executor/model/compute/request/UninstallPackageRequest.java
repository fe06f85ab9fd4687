/*
 * Package name plus install prefix for an uninstall request, created through the Lombok builder.
 */
package com.veldevel.ocp.executor.model.compute.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class UninstallPackageRequest {

    private String packageName;
    private String installPrefix;

}
