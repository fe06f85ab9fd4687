/*
 * Holds one process's pid, run directory, run user, executable and install path, with
 * Lombok-generated accessors, constructors and builder.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ObProcessInfoResult {

    private int pid;
    private String runPath;
    private String runUser;
    private String execute;
    private String installPath;
}
