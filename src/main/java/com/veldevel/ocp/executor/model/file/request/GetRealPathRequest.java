/*
 * Request body holding one path string, with Lombok accessors and builder.
 */
package com.veldevel.ocp.executor.model.file.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetRealPathRequest {
    private String path;
}
