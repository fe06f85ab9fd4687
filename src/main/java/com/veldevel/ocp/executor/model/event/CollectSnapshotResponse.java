/*
 * Response model whose only data is the path of a collected snapshot.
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
public class CollectSnapshotResponse {
    private String snapshotPath;
}
