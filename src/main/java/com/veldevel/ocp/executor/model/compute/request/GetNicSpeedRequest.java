/*
 * Request listing network interface names as strings, with a Lombok builder.
 */
package com.veldevel.ocp.executor.model.compute.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetNicSpeedRequest {
    private List<String> interfaceNames;
}
