/*
 * Lombok data holder with a single run path, which is null after the no-argument constructor.
 */
package com.veldevel.ocp.executor.model.process.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetRslistFileContentRequest {
    private String runPath;
}
