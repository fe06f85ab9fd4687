/*
 * Request body holding an install path and a run user, both plain strings with Lombok accessors.
 */
package com.veldevel.ocp.executor.model.arbitration;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CleanArbitrationFilesRequest {
    private String installPath;
    private String runUser;
}
