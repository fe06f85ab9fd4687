/*
 * Lombok data holder for an asynchronous binlog-server start, with an install path and a run user.
 * Because of callSuper, equals and hashCode include the AsyncTaskRequest fields, which the builder
 * cannot set.
 */
package com.veldevel.ocp.executor.model.ob.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class StartBinlogServerRequest extends AsyncTaskRequest {
    private String installPath;
    private String runUser;
}
