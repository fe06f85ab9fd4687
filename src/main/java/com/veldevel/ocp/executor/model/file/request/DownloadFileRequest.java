/*
 * Asynchronous request with a source, a target path, a checksum and the ChecksumAlgorithm that
 * goes with it. Its equals and hashCode include the inherited AsyncTaskRequest fields.
 */
package com.veldevel.ocp.executor.model.file.request;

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
public class DownloadFileRequest extends AsyncTaskRequest {
    private String source;
    private String targetPath;
    private String checksum;
    private ChecksumAlgorithm checksumAlgorithm;
}
