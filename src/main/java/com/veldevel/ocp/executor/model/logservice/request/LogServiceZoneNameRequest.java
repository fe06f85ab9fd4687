/*
 * Carries the install path, run user and zone name for an asynchronous log service task; Lombok
 * generates accessors, constructors, a builder, and equality that also compares the inherited
 * AsyncTaskRequest fields.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Builder
public class LogServiceZoneNameRequest extends AsyncTaskRequest {

    private String installPath;

    private String runUser;

    private String zoneName;

}
