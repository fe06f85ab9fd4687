/*
 * Request model naming one collect item, with a task token and string arguments; Lombok supplies
 * accessors, equals, hashCode, a builder and constructors.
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
public class CollectItemRequest {
    private String taskToken;
    private String collectItem;
    private Map<String, String> collectArgs;
}
