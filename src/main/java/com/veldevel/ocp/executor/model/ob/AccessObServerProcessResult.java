/*
 * Carries the result of an access check run as a process: a reachability flag, the exit code and
 * the captured output, each of which may be null.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AccessObServerProcessResult {
    private Boolean accessible;
    private Integer exitCode;
    private String output;
}
