/*
 * Carries new access key credentials plus the install path and run user for a key rotation, built
 * through Lombok's builder.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
public class LogServiceRotateAccessKeyRequest {
    private String installPath;
    private String runUser;
    /**
     * Kept out of the generated toString, so printing or logging the request omits both key
     * values, though equals and hashCode still compare them.
     */
    @ToString.Exclude
    private String newAccessKeyId;
    @ToString.Exclude
    private String newAccessKeySecret;

    public LogServiceRotateAccessKeyRequest() {}

    public LogServiceRotateAccessKeyRequest(
            String installPath,
            String runUser,
            String newAccessKeyId,
            String newAccessKeySecret) {
        this.installPath = installPath;
        this.runUser = runUser;
        this.newAccessKeyId = newAccessKeyId;
        this.newAccessKeySecret = newAccessKeySecret;
    }
}
