/*
 * Bundles install path, run path and run user with a nested StartObproxyArguments object for
 * starting obproxy.
 */
package com.veldevel.ocp.executor.model.obproxy.request;

import com.veldevel.ocp.executor.model.obproxy.StartObproxyArguments;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class StartObproxyRequest {

    private String installPath;
    private String runPath;
    private String runUser;

    private StartObproxyArguments arguments;

}
