/*
 * Groups three strings for a CA certificate, a server certificate and the server private key, with
 * Lombok supplying accessors, builder and toString.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class CertificateFiles {
    private String caCertificate;
    private String serverCertificate;
    private String serverPrivateKey;
}
