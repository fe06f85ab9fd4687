/*
 * Describes an obproxyd start: install path, obproxyd file path, proxy name, port, run user and
 * run path.
 */
package com.veldevel.ocp.executor.model.obproxy.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class StartObproxydRequest {

    private String obproxyInstallPath;

    private String obproxydFilePath;

    private String obproxyName;

    /**
     * A boxed Integer, so a port that is never set stays null rather than defaulting to zero.
     */
    private Integer obproxyPort;

    private String runUser;

    private String runPath;

}
