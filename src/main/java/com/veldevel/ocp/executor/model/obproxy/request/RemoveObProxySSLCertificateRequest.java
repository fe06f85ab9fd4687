/*
 * Gives the run path and run user for removing an obproxy SSL certificate, through Lombok
 * accessors and builder.
 */
package com.veldevel.ocp.executor.model.obproxy.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RemoveObProxySSLCertificateRequest {

    private String runPath;
    private String runUser;

}
