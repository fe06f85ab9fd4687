/*
 * Holds one content string, with Lombok accessors, builder and constructors.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObUpgradeDepFileContent {
    private String content;
}
