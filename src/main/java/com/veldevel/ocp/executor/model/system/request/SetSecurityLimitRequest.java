/*
 * Names an OS user and a reset flag; the boxed flag may stay null when unset.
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
public class SetSecurityLimitRequest {
    private Boolean isReset;
    private String osUserName;
}
