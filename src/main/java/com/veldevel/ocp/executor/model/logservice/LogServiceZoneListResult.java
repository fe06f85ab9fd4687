/*
 * Holds a JSON list of zone entries.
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
public class LogServiceZoneListResult {
    /**
     * In JSON this list sits under the key "contents", not "zones", both when written and when
     * parsed.
     */
    @JsonProperty("contents")
    private List<LogServiceZoneInfo> zones;
}
