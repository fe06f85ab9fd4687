/*
 * Lombok data holder with an install path and a run user. Both stay null unless they are set, as
 * when the test uses the no-argument constructor.
 */
package com.veldevel.ocp.executor.model.ob.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HandleCGroupEnvRequest {
    private String installPath;
    private String runUser;
}
