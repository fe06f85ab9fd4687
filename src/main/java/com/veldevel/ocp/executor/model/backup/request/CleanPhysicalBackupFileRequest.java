/*
 * Groups the object-storage location, credentials and timeout of a request; Lombok generates the
 * accessors, builder and both constructors.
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
public class CleanPhysicalBackupFileRequest {

    private String backupStorageType;

    private String bucketName;

    private String objectName;

    private String accessDomainName;

    private String region;

    private String accessKeyId;

    /**
     * Left out of the generated toString, so printing the request never shows the secret.
     */
    @ToString.Exclude
    private String accessKeySecret;

    private String addressingModel;

    private Long timeoutMillis;

}
