/*
 * Holds one kernel parameter key and its value, with Lombok-generated accessors, builder and
 * constructors.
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
public class SetKernelParamRequest {
    private String paramKey;
    private String paramValue;
}
