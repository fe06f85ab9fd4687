/*
 * Wraps one long count of bytes used by a directory, built through Lombok.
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
public class DirectoryUsedBytes {
    private long directoryUsedBytes;
}
