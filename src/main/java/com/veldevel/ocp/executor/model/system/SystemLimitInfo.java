/*
 * Jackson-readable wrapper around one limit entry, with builder and constructors from Lombok;
 * unknown top-level JSON properties are ignored.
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
public class SystemLimitInfo {
    private LimitInfo limitInfo;

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class LimitInfo {
        /**
         * Primitive int, so it reads 0 when not set.
         */
        private int pid;
        private String processName;
        private String option;
        /**
         * Limit values and units are kept as raw strings, without any numeric parsing.
         */
        private String softValue;
        private String hardValue;
        private String units;
    }
}
