/*
 * Holds five user fields as strings; uid and gid are strings too, so nothing here checks they are
 * numeric.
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
public class CreateUserRequest {

    private String userName;

    private String groupName;

    private String homeDir;

    private String uid;

    private String gid;

}
