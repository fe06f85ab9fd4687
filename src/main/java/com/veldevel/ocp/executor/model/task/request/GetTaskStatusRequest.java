/*
 * Request holding one task token; Lombok generates accessors, equality, both constructors and a
 * builder.
 */
package com.veldevel.ocp.executor.model.task.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GetTaskStatusRequest {
    private String taskToken;
}
