/*
 * Carries one port as an Integer, which may be null, unlike a primitive int.
 */
package com.veldevel.ocp.executor.model.system.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckPortOccupiedRequest {

    private Integer port;
}
