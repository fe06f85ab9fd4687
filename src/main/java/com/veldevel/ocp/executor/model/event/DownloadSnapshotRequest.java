/*
 * Request model holding a snapshot path, the same single field the collect-snapshot response
 * returns.
 */
package com.veldevel.ocp.executor.model.event;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DownloadSnapshotRequest {
    private String snapshotPath;
}
