/*
 * Groups a name, a SQL port and an option string as one Lombok data object.
 */
package com.veldevel.ocp.executor.model.obproxy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StartObproxyArguments {
    private String name;
    /**
     * Boxed Integer, so it stays null when unset, unlike a primitive.
     */
    private Integer sqlPort;
    private String optionString;
}
