/*
 * Holds a task token; Lombok supplies accessors and a no-argument constructor.
 */
package com.veldevel.ocp.executor.model.task;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AsyncTaskRequest {

    private String taskToken;

}
