/*
 * Returns a task token as a Lombok data object with builder and constructors.
 */
package com.veldevel.ocp.executor.model.task;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AsyncTaskResult {
    private String taskToken;
}
