/*
 * Wraps a list of IoBenchStair entries as one value object, with Lombok generating accessors,
 * builder, constructors and toString.
 */
package com.veldevel.ocp.executor.model.ob;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class IoBenchOutput {
    private List<IoBenchStair> ioBenchStairs;
}
