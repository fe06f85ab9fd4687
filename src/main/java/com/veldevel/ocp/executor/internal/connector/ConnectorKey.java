/*
 * Builds the cache identity of a connector from its connection properties plus a protocol.
 * Lombok's @Data gives field-based equals and hashCode, so two keys match when protocol, host,
 * both ports, authentication and proxy are equal by their own equals. The monitor port and extra
 * headers are not copied, so they never change a key.
 */
package com.veldevel.ocp.executor.internal.connector;

import com.veldevel.ocp.executor.internal.auth.Authentication;
import com.veldevel.ocp.executor.internal.constant.enums.Protocol;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ConnectorKey {

    private Protocol protocol;

    private String hostAddress;

    private Integer httpPort;

    private Integer sshPort;

    private Authentication authentication;

    private Socks5Proxy proxy;

    /**
     * Leaves the protocol null, and ssh and http set it before returning, so callers only get keys
     * with a protocol.
     */
    private static ConnectorKey of(ConnectProperties connectProperties) {
        return ConnectorKey.builder()
                .authentication(connectProperties.getAuthentication())
                .hostAddress(connectProperties.getHostAddress())
                .httpPort(connectProperties.getHttpPort())
                .sshPort(connectProperties.getSshPort())
                .proxy(connectProperties.getProxy())
                .build();
    }

    public static ConnectorKey ssh(ConnectProperties connectProperties) {
        ConnectorKey key = of(connectProperties);
        key.setProtocol(Protocol.SSH);
        return key;
    }

    /**
     * An HTTP key and an SSH key built from the same properties differ only in protocol, so they
     * never collide.
     */
    public static ConnectorKey http(ConnectProperties connectProperties) {
        ConnectorKey key = of(connectProperties);
        key.setProtocol(Protocol.HTTP);
        return key;
    }
}
