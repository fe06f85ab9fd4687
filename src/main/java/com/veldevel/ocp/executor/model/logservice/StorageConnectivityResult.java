/*
 * Connectivity outcome with a primitive success flag and a message. success() leaves the message
 * null and failure() stores the given message.
 */
package com.veldevel.ocp.executor.model.logservice;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StorageConnectivityResult {
    /**
     * Primitive, so an instance made with the no-argument constructor reads as not successful.
     */
    private boolean successful;
    private String message;

    public static StorageConnectivityResult success() {
        return new StorageConnectivityResult(true, null);
    }

    public static StorageConnectivityResult failure(String message) {
        return new StorageConnectivityResult(false, message);
    }
}
