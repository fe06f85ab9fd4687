/*
 * Asynchronous request naming one directory, answered with a task token. Its equals and hashCode
 * include the inherited AsyncTaskRequest fields.
 */
package com.veldevel.ocp.executor.model.file.request;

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
public class GetDirectoryUsedBytesRequest extends AsyncTaskRequest {
    private String directory;
}
