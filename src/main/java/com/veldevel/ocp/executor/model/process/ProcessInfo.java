/*
 * Carries the details of one process as a Lombok data class with a builder, so every field can be
 * changed through its generated setter.
 */
package com.veldevel.ocp.executor.model.process;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class ProcessInfo {

    private int pid;
    private String name;
    private String startCommand;
    private String username;
    private String cwd;
    private String exe;
    /**
     * Port numbers are boxed integers, and the list stays null when the builder or the no-args
     * constructor leaves it unset.
     */
    private List<Integer> ports;
    private OffsetDateTime createTime;
    private long elapsedTimeMillis;
}
