/*
 * Parameters for an async task that imports SRS info, naming the path, the server address and
 * port, the root sys password and the target tenant.
 */
package com.veldevel.ocp.executor.model.ob;

import com.veldevel.ocp.common.json.MaskField;
import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ImportSrsInfoRequest extends AsyncTaskRequest {
    ObPath obPath;
    String address;
    Integer port;
    @MaskField
    String rootSysPassword;
    String tenantName;
}
