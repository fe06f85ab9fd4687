/*
 * Lombok data holder of a name list; the field lacks private, so same-package code can reach it
 * directly.
 */
package com.veldevel.ocp.executor.model.pkg;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class InstalledPackageNamesResult {
    List<String> names;
}
