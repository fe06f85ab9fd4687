/*
 * Data holder pairing a current parameter version with a list of status entries, with
 * Lombok-generated accessors and builder.
 */
package com.veldevel.ocp.executor.model.logservice;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LogServiceParamVersionStatus {
    private Integer currentParamVersion;
    private List<LogServiceLnStatus> lnStatuses;
}
