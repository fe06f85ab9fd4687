/*
 * Request body with the host, port, user, password and database name for a database connection
 * check.
 */
package com.veldevel.ocp.executor.model.binlog.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckBinlogMetaDBConnectivityRequest {
    private String host;
    private Integer port;
    private String username;
    /**
     * Left out of the Lombok toString, so logging the request does not print the password.
     */
    @ToString.Exclude
    private String password;
    private String database;
}
