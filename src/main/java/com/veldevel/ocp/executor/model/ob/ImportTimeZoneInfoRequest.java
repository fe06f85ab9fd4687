/*
 * Parameters for an async task that imports time-zone info, naming the path, the server address
 * and port, the root sys password and the target tenant.
 */
package com.veldevel.ocp.executor.model.ob;

import com.veldevel.ocp.common.json.MaskField;
import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ImportTimeZoneInfoRequest extends AsyncTaskRequest {

    ObPath obPath;
    String address;
    Integer port;
    /**
     * Masked for JSON and left out of the generated toString, so the password never appears in the
     * request's string form.
     */
    @MaskField
    @ToString.Exclude
    String rootSysPassword;
    String tenantName;

}
