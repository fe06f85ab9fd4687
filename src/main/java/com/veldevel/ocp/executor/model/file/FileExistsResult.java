/*
 * Carries one flag telling whether a file exists.
 */
package com.veldevel.ocp.executor.model.file;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FileExistsResult {
    private boolean exists;

    /**
     * The generated builder calls this constructor.
     */
    public FileExistsResult(boolean exists) {
        this.exists = exists;
    }

    public FileExistsResult() {
    }
}
