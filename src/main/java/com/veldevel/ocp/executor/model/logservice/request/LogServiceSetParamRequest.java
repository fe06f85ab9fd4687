/*
 * A parameter name and value to set, sent as an asynchronous task request together with the
 * install path and run user.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality also compares the inherited AsyncTaskRequest fields, while the builder sets only the
 * four fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LogServiceSetParamRequest extends AsyncTaskRequest {
    private String installPath;
    private String runUser;
    private String name;
    private String value;
}
