/*
 * Lombok data holder with a single boxed SQL port, so callers can write new
 * GetObproxyInstallPathRequest(2883).
 */
package com.veldevel.ocp.executor.model.obproxy.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetObproxyInstallPathRequest {
    private Integer sqlPort;
}
