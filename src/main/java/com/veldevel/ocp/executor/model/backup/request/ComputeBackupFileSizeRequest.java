/*
 * Groups the object-storage location and credentials of a request, with no timeout field; Lombok
 * generates the accessors, builder and constructors.
 */
package com.veldevel.ocp.executor.model.backup.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComputeBackupFileSizeRequest {

    private String backupStorageType;

    private String bucketName;

    private String objectName;

    private String accessDomainName;

    private String region;

    private String accessKeyId;

    /**
     * Kept out of the generated toString, so printing the request does not show the secret.
     */
    @ToString.Exclude
    private String accessKeySecret;

    private String addressingModel;

}
