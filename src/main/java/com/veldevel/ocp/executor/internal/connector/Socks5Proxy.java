/*
 * Holds SOCKS5 proxy settings that DefaultSshConnector copies into a SocksProxy before connecting;
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors.
 */
package com.veldevel.ocp.executor.internal.connector;

import com.veldevel.ocp.executor.internal.util.ValidateUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Socks5Proxy {
    private String hostAddress;
    private Integer socksPort;
    private String username;

    /**
     * Left out of the generated toString.
     */
    @ToString.Exclude
    private String password;

    /**
     * Only host and port are checked here, so username and password may stay null.
     */
    public void validate() {
        ValidateUtils.requireNotBlank(hostAddress, "hostAddress");
        ValidateUtils.requirePositive(socksPort, "socksPort");
    }
}
