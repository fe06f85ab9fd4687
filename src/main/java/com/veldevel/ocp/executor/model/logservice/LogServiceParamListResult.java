/*
 * Jackson-mappable wrapper around a list of LogServiceParamInfo entries, without a builder.
 */
package com.veldevel.ocp.executor.model.logservice;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LogServiceParamListResult {
    /**
     * The JSON key is contents, not params.
     */
    @JsonProperty("contents")
    private List<LogServiceParamInfo> params;
}
