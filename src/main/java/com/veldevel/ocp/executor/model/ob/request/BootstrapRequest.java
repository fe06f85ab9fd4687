/*
 * Asynchronous request with an ObPath, an address and port, a list of RsInfo entries and a root
 * password. Its equals and hashCode include the inherited AsyncTaskRequest fields.
 */
package com.veldevel.ocp.executor.model.ob.request;

import com.veldevel.ocp.executor.model.ob.ObPath;
import com.veldevel.ocp.executor.model.ob.RsInfo;
import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class BootstrapRequest extends AsyncTaskRequest {
    private ObPath obPath;
    private String address;
    private Integer port;
    private List<RsInfo> rsList;
    /**
     * Left out of the Lombok toString, so logging the request does not print the password.
     */
    @ToString.Exclude
    private String rootSysPassword;
}
