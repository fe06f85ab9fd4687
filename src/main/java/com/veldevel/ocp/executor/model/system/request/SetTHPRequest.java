/*
 * Carries a new THP option and a reset flag; the primitive flag defaults to false.
 */
package com.veldevel.ocp.executor.model.system.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SetTHPRequest {
    private String newOption;
    private boolean isReset;
}
