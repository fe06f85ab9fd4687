/*
 * Lombok wrapper around one FindProcessParam. Its equals and hashCode delegate to that parameter
 * object's own implementations.
 */
package com.veldevel.ocp.executor.model.process.request;

import com.veldevel.ocp.executor.model.process.FindProcessParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetProcessInfoRequest {
    private FindProcessParam param;
}
