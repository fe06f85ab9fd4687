/*
 * Lombok data holder with a single boxed changed flag, which stays null unless set.
 */
package com.veldevel.ocp.executor.model.pkg;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UninstallPackageResult {
    private Boolean changed;
}
