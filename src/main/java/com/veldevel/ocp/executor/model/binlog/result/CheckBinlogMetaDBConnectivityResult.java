/*
 * Lombok data holder reporting whether a binlog metadata database connection check succeeded, with
 * a message and a failure category.
 */
package com.veldevel.ocp.executor.model.binlog.result;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CheckBinlogMetaDBConnectivityResult {
    private Boolean connectable;
    private String message;
    private ErrorType errorType;

    /**
     * Fixed failure categories for errorType, alongside the free-text message.
     */
    public enum ErrorType {
        NETWORK,
        DB_AUTH,
        DB_CONN,
        DB_SERVICE_NO_RESPONSE,
        TIMEOUT
    }

}
