/*
 * Lombok data holder with a builder, wrapping a single lmLeader string.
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
public class LogServiceBootstrapResult {
    private String lmLeader;
}
