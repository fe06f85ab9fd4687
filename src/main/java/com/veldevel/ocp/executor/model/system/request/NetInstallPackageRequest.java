/*
 * Carries three strings (token, name and related command), with Lombok accessors, a builder and
 * constructors.
 */
package com.veldevel.ocp.executor.model.system.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NetInstallPackageRequest {

    private String taskToken;

    private String name;

    private String relatedCommand;
}
