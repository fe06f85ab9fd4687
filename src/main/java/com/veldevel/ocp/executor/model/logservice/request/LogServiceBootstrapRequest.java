/*
 * Describes an asynchronous task request carrying an object store URL and a list of node
 * specifications, with equality also covering inherited task fields.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import com.veldevel.ocp.executor.model.logservice.LogServiceNodeSpec;
import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = true)
public class LogServiceBootstrapRequest extends AsyncTaskRequest {
    private String installPath;
    private String runUser;
    private String objectStoreUrl;
    /**
     * Stays null unless set, because neither the builder nor the no-argument constructor supplies
     * a default list.
     */
    private List<LogServiceNodeSpec> nodes;
}
