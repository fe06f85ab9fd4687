/*
 * Request to check whether a user holds one permission on a directory.
 */
package com.veldevel.ocp.executor.model.file.request;

import com.veldevel.ocp.executor.model.file.HostDirectoryPermission;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CheckDirectoryPermissionRequest {
    private String directory;
    private String user;
    private HostDirectoryPermission permission;
    /**
     * Lombok's builder skips this initializer, but both routes give false, the boolean default.
     */
    private boolean onlyExistingAncestor = false;
}
