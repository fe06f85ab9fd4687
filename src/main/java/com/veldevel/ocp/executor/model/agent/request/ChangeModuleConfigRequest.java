/*
 * Request body holding a list of per-file config operations plus a reload flag; each operation
 * names an action, a target file and that file's content.
 */
package com.veldevel.ocp.executor.model.agent.request;

import com.google.common.base.MoreObjects;

import java.util.List;

import lombok.Data;

@Data
public class ChangeModuleConfigRequest {
    private List<Operation> moduleConfigChanges;
    /**
     * Starts as true, so a request that never sets reload still asks for one.
     */
    private boolean reload = true;

    @Data
    public static class Operation {
        private String operation;
        private String fileName;
        private String content;

        // content is left out of the string form
        @Override
        public String toString() {
            return MoreObjects.toStringHelper("Operation")
                    .add("operation", operation)
                    .add("fileName", fileName)
                    .toString();
        }
    }
}
