/*
 * Bundles the parameters of an asynchronous task request about a server and its zone; Lombok
 * generates accessors, builder and constructors, and equality includes fields inherited from
 * AsyncTaskRequest.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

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
public class LogServiceAddServerRequest extends AsyncTaskRequest {
    private String installPath;
    private String runUser;
    private String serverAddr;
    private String zoneName;
}
