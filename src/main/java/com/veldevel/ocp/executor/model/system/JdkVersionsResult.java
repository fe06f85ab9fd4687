/*
 * Lombok holder for a list of version strings. The list is null until it is set, and the test
 * expects two entries.
 */
package com.veldevel.ocp.executor.model.system;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class JdkVersionsResult {
    private List<String> versions;
}
