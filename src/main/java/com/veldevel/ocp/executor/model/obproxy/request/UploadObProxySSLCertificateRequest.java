/*
 * Lombok data holder of a run path, a run user and a CertificateFiles object, built through its
 * builder, either constructor or setters.
 */
package com.veldevel.ocp.executor.model.obproxy.request;

import com.veldevel.ocp.executor.model.ob.CertificateFiles;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UploadObProxySSLCertificateRequest {
    private String runPath;
    private String runUser;
    private CertificateFiles certificateFiles;
}
