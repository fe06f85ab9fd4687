/*
 * Request object carrying the path of a directory to test for emptiness.
 */
package com.veldevel.ocp.executor.model.file.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CheckDirEmptyRequest {
    private String dirPath;
}
