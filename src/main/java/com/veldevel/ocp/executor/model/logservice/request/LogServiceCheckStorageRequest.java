/*
 * Carries an endpoint domain, region and access key pair for a storage check, with
 * Lombok-generated accessors, builder and constructors.
 */
package com.veldevel.ocp.executor.model.logservice.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LogServiceCheckStorageRequest {

    private String accessDomainName;
    private String region;
    private String accessKeyId;
    private String accessKeySecret;

    /**
     * Replaces the Lombok toString so that the output lists only the domain name and region and
     * leaves out both access key fields.
     */
    @Override
    public String toString() {
        return "LogServiceCheckStorageRequest(accessDomainName=" + this.getAccessDomainName() +
                ", region=" + this.getRegion()  + ")";
    }
}
