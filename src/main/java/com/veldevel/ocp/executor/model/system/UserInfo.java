/*
 * Lombok bean describing a user account: whether it exists, its home directory, and IDs.
 */
package com.veldevel.ocp.executor.model.system;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UserInfo {
    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    private Boolean exists;
    private String homeDir;
    private String uid;
    private String gid;
}
