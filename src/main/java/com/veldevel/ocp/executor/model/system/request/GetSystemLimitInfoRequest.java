/*
 * Bundles five lookup fields with Lombok accessors and a builder.
 */
package com.veldevel.ocp.executor.model.system.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetSystemLimitInfoRequest {

    private String findType;

    /**
     * A primitive int, so it reads 0 when unset rather than null.
     */
    private int pid;

    private String processName;

    private String option;

    private String userName;
}
