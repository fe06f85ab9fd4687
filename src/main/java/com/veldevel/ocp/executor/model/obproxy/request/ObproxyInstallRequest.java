/*
 * Request bundling install path, run path and run user; all three are nullable strings.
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
public class ObproxyInstallRequest {
    private String installPath;
    private String runPath;
    private String runUser;
}
