/*
 * Lombok data holder with an install path, a run user and a CertificateFiles value. The generated
 * equals and hashCode delegate to that nested object's own methods.
 */
package com.veldevel.ocp.executor.model.ob.request;

import com.veldevel.ocp.executor.model.ob.CertificateFiles;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UploadObSSLCertificateRequest {
    private String installPath;
    private String runUser;
    private CertificateFiles certificateFiles;
}
