/*
 * Lombok data holder carrying the bucket, object, endpoint, region, addressing model and
 * credentials used to test access to a backup storage location.
 */
package com.veldevel.ocp.executor.model.backup.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TestBackupStorageRequest {
    private String backupStorageType;
    private String bucketName;
    private String objectName;
    private String accessDomainName;
    private String region;
    private String accessKeyId;
    /**
     * Excluded from the generated toString so that logging the request does not print the secret.
     */
    @ToString.Exclude
    private String accessKeySecret;
    private String addressingModel;
}
