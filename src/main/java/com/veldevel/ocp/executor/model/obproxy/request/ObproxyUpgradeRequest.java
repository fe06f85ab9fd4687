/*
 * Holds the install path, run path and run user for an obproxy upgrade; Lombok generates its
 * accessors and builder.
 */
package com.veldevel.ocp.executor.model.obproxy.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObproxyUpgradeRequest {

    private String installPath;

    private String runPath;

    private String runUser;

}
