/*
 * Wraps the single directory path to remove; the builder leaves it null when it is not set.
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
public class RemoveObproxyInstallDirRequest {

    private String dir;

}
