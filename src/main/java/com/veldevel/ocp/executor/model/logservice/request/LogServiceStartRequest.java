/*
 * Carries the inputs of an asynchronous log service start task; Lombok adds accessors,
 * constructors, a builder, and equality that includes the inherited AsyncTaskRequest fields.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import com.veldevel.ocp.executor.model.logservice.LogServiceStartArguments;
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
public class LogServiceStartRequest extends AsyncTaskRequest {

    private String installPath;

    private String runUser;

    /**
     * Boxed Boolean, so it stays null when the builder leaves it unset.
     */
    private Boolean withArguments;

    private LogServiceStartArguments arguments;

}
