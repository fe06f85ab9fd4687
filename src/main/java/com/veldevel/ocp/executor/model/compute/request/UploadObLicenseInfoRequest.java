/*
 * Holds a license file's name and its content as a string for upload, with Lombok accessors,
 * builder and constructors.
 */
package com.veldevel.ocp.executor.model.compute.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UploadObLicenseInfoRequest {
    private String fileName;
    private String fileContent;
}
