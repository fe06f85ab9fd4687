/*
 * Lombok data holder with builder combining lnId, svrAddr, a LogServiceServerInnerStatus and
 * lastReportedParamVersion, all nullable.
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
public class LogServiceLnStatus {
    private Long lnId;
    private String svrAddr;
    private LogServiceServerInnerStatus status;
    private Integer lastReportedParamVersion;
}
