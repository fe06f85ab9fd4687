/*
 * Carries one host id; only @Data applies, so there is no builder.
 */
package com.veldevel.ocp.executor.model.system.request;

import lombok.Data;

@Data
public class GetJdkVersionsRequest {

    private Long hostId;
}
