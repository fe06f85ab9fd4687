/*
 * Asynchronous task request naming the install path, run user and server address to delete,
 * extending AsyncTaskRequest with Lombok members.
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
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class LogServiceDeleteServerRequest extends AsyncTaskRequest {

    private String installPath;
    private String runUser;
    private String serverAddr;

}
