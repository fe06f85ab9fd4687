/*
 * Single-type counterpart of the batch request, with one executor group type and its argument map,
 * plus Lombok accessors, builder and constructors.
 */
package com.veldevel.ocp.executor.model.event;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CollectSnapshotRequest {
    private String collectExecutorGroupType;
    private Map<String, String> collectArgs;
}
