/*
 * Names one supervisor process to stop; outside its package, only the Lombok builder creates it.
 */
package com.veldevel.ocp.executor.model.compute.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SupervisorStopRequest {
    private String processName;
}
