/*
 * Lombok data holder of six strings; equals and hashCode from @Data compare all six, so two
 * instances match only when every field does.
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
public class PackageInfo {
    private String fullPackageName;
    private String name;
    private String version;
    private String buildNumber;
    private String os;
    private String architecture;
}
