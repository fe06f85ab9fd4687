/*
 * Restart request that adds no fields to AsyncTaskRequest; equality compares the inherited fields.
 */
package com.veldevel.ocp.executor.model.agent.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode(callSuper = true)
public class RestartAgentRequest extends AsyncTaskRequest {}
