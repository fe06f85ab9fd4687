/*
 * Pairs a path string with a flag telling whether it exists.
 */
package com.veldevel.ocp.executor.model.file;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RealPath {
    private String path;
    /**
     * Boxed, so it stays null when it is not set.
     */
    private Boolean exists;
}
