/*
 * Lombok data holder with a single user name, given through the one-argument constructor or the
 * builder.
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
public class CheckUserExistsRequest {
    private String userName;
}
