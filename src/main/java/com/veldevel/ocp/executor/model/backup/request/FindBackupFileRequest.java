/*
 * Lombok data holder for a path and two lookup flags.
 */
package com.veldevel.ocp.executor.model.backup.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class FindBackupFileRequest {

    private String path;

    /**
     * These boxed Boolean fields stay null when neither the builder nor a setter sets them.
     */
    private Boolean recursive;

    private Boolean directoryOnly;

}
