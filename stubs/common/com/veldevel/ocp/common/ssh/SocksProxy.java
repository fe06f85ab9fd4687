/*
 * Stand-in for the maker's shared library class of this name, which no registry serves: a SOCKS5
 * proxy that an SSH channel connects through.
 */
package com.veldevel.ocp.common.ssh;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
public class SocksProxy {
    private String hostAddress;
    private Integer port;
    private String username;
    @ToString.Exclude
    private String password;
}
