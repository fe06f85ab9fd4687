/*
 * Holds what is needed to reach one host: its address, HTTP, monitor and SSH ports, credentials,
 * an optional SOCKS5 proxy and extra HTTP headers. Lombok generates the accessors, builder,
 * constructors and with-style copies, and validate() checks the required fields.
 */
package com.veldevel.ocp.executor.internal.connector;

import com.veldevel.ocp.executor.internal.auth.Authentication;
import com.veldevel.ocp.executor.internal.util.ValidateUtils;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.With;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@With
public class ConnectProperties {

    private String hostAddress;

    private Integer httpPort;

    private Integer monitorPort;

    private Integer sshPort;

    private Authentication authentication;

    private Socks5Proxy proxy;

    /**
     * validate() never checks these headers, so they may be null or empty.
     */
    private Map<String, Object> extHttpHeaders;

    public void validate() {
        ValidateUtils.requireNotNull(authentication, "authentication");
        ValidateUtils.requireNotBlank(hostAddress, "hostAddress");
        ValidateUtils.requirePositive(httpPort, "httpPort");
        ValidateUtils.requirePositive(monitorPort, "monitorPort");
        ValidateUtils.requirePositive(sshPort, "sshPort");
        // The proxy is optional, and its own check runs only when one is set.
        if (proxy != null) {
            proxy.validate();
        }
    }
}
