/*
 * Lombok data holder pairing an ok flag with a reason.
 */
package com.veldevel.ocp.executor.model.logservice;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LogServiceCheckResult {
    /**
     * Primitive boolean, so it defaults to false.
     */
    private boolean ok;
    private String reason;
}
