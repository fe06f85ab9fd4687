/*
 * Holds one boolean, connectable, set through a Lombok builder, all-args or no-args constructor.
 */
package com.veldevel.ocp.executor.model.compute;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CheckSshConnectResult {
    private boolean connectable;
}
