/*
 * Holds a list of file strings; ListPhysicalBackupFileResult carries it as its files field.
 */
package com.veldevel.ocp.executor.model.backup;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PhysicalBackupFiles {
    private List<String> files;
}
