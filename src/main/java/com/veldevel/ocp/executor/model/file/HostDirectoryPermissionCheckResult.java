/*
 * Lists the possible outcomes of checking a user's permission on a host directory.
 */
package com.veldevel.ocp.executor.model.file;

public enum HostDirectoryPermissionCheckResult {
    CHECK_FAILED,
    DIRECTORY_NOT_EXISTS,
    HAS_PERMISSION,
    NO_PERMISSION,
    NOT_SUPPORTED_CUSTOM_INSTALL_PATH
}
