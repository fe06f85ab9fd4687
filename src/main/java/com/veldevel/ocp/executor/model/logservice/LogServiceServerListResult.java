/*
 * Wraps the server list that JSON carries under the key "contents", exposed in Java as the servers
 * field.
 */
package com.veldevel.ocp.executor.model.logservice;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LogServiceServerListResult {
    @JsonProperty("contents")
    private List<LogServiceServerInfo> servers;
}
