/*
 * One precheck outcome: the checked target, a description, and whether it passed;
 * ObInstallPreCheckResult aggregates these.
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
public class ObInstallPreCheckResultItem {

    private String target;
    private String description;
    private boolean passed;
}
