/*
 * Wraps a list of ProcessInfo records in a Lombok data class with a builder and both constructors.
 */
package com.veldevel.ocp.executor.model.process;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class GetProcessInfoResult {

    private List<ProcessInfo> processInfoList;
}
