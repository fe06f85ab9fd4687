/*
 * Holds two flags about a directory: whether it exists and whether it is empty.
 */
package com.veldevel.ocp.executor.model.file;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CheckDirEmptyResult {
    private boolean exists;
    private boolean empty;

    /**
     * The generated builder calls this constructor.
     */
    public CheckDirEmptyResult(boolean exists, boolean empty) {
        this.exists = exists;
        this.empty = empty;
    }

    public CheckDirEmptyResult() {
    }
}
