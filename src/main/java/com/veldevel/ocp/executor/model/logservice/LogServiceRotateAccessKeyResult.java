/*
 * Result holder carrying one new parameter version number, with Lombok-generated accessors,
 * constructors and builder.
 */
package com.veldevel.ocp.executor.model.logservice;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LogServiceRotateAccessKeyResult {
    private Integer newParamVersion;
}
