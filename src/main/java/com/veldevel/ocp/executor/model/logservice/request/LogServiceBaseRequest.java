/*
 * Holds only the install path and run user, without the asynchronous task fields that the other
 * request payloads inherit.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LogServiceBaseRequest {
    private String installPath;
    private String runUser;
}
