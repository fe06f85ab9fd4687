/*
 * Lombok-generated data holder carrying a single file path string, with a builder and
 * constructors.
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
public class BasicFileInfo {
    private String path;
}
