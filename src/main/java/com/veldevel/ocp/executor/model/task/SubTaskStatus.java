/*
 * Records a named subtask's status with a timestamp; the primitive timestamp defaults to zero.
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
public class SubTaskStatus {
    private String name;
    private String status;
    private long timestamp;
}
