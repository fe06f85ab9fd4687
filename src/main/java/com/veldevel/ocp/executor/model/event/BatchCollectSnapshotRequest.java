/*
 * Request model pairing a list of executor group types with a single string-to-string argument
 * map; Lombok generates accessors, a builder and both constructors.
 */
package com.veldevel.ocp.executor.model.event;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BatchCollectSnapshotRequest {
    private List<String> collectExecutorGroupTypes;
    private Map<String, String> collectArgs;
}
