/*
 * Carries the install path and run user for an asynchronous log service stop task; Lombok
 * generates accessors, constructors, a builder, and equality covering the inherited
 * AsyncTaskRequest fields.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Builder
public class LogServiceStopRequest extends AsyncTaskRequest {

    private String installPath;

    private String runUser;

}
