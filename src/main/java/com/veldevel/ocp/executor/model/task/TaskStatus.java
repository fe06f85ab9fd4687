/*
 * Lombok holder for an async task's state. The primitive finished and successful flags default to
 * false, so Lombok names their getters isFinished and isSuccessful. An error string and a subtask
 * list sit alongside them.
 */
package com.veldevel.ocp.executor.model.task;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TaskStatus {
    private boolean finished;
    private boolean successful;
    private String error;
    private List<SubTaskStatus> subtasks;
}
