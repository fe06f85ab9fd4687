/*
 * Carries an exists flag and a content string, with Lombok-generated accessors, builder and
 * constructors.
 */
package com.veldevel.ocp.executor.model.obproxy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ObproxyRsListResult {
    /**
     * Primitive boolean, so it defaults to false.
     */
    private boolean exists;
    private String content;
}
