/*
 * Result bean for setting a security limit; unknown JSON properties are ignored during Jackson
 * deserialization.
 */
package com.veldevel.ocp.executor.model.system;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SetSecurityLimitResult {
    /**
     * Boxed Boolean, so an absent value stays null rather than false.
     */
    private Boolean isSkipped;
}
