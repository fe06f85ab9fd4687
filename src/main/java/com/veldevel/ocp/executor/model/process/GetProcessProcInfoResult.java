/*
 * Holds a list of strings in procInfoList, a package-private field with Lombok accessors and a
 * builder.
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
public class GetProcessProcInfoResult {

    List<String> procInfoList;
}
