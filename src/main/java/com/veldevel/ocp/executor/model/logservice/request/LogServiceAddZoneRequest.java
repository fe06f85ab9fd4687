/*
 * Defines an asynchronous task request whose equality and hash code also cover inherited
 * AsyncTaskRequest fields, so two payloads naming the same zone and region but different task data
 * are unequal.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Payload to add zone to log service.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = true)
public class LogServiceAddZoneRequest extends AsyncTaskRequest {
    private String installPath;
    private String runUser;
    private String zoneName;
    private String regionName;
}
