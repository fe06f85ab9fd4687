/*
 * Plain value object with five process fields; Lombok generates accessors, equals, hashCode,
 * toString, a builder and both constructors.
 */
package com.veldevel.ocp.executor.model.obproxy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ObproxyProcessInfoResult {
    /**
     * Primitive int, so it reads 0 when left unset.
     */
    private int pid;
    private String runPath;
    private String runUser;
    private String execute;
    private String installPath;
}
