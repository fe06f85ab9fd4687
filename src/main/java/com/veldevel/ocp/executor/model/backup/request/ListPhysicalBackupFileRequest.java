/*
 * Lombok data holder of string listing parameters, including a bucket, an object name, a region
 * and a key pair.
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
@ToString
public class ListPhysicalBackupFileRequest {
    private String backupStorageType;

    private String bucketName;

    private String objectName;

    private String accessDomainName;

    private String region;

    private String accessKeyId;

    /**
     * Left out of the generated toString text, though equals and hashCode still use it.
     */
    @ToString.Exclude
    private String accessKeySecret;

    private String addressingModel;

    private String mode;

}
