/*
 * Async task request to reinstall the agent from a source, with an expected checksum, its
 * algorithm and a version; equals and hashCode also compare the inherited fields.
 */
package com.veldevel.ocp.executor.model.agent.request;

import com.veldevel.ocp.common.util.hash.ChecksumAlgorithm;
import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ReinstallAgentRequest extends AsyncTaskRequest {
    private String source;
    private String checksum;
    private ChecksumAlgorithm checksumAlgorithm;
    private String version;
}
