/*
 * Pairs a primary cluster id with its root service list string, built through Lombok's builder or
 * constructors.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PrimaryInfo {
    private Long primaryClusterId;
    private String primaryRootServiceList;
}
