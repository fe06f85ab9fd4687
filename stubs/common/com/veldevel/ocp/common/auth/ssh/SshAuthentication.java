/*
 * Stand-in for the maker's shared library class of this name, which no registry serves: an SSH
 * login, a user name with a password or a private key.
 */
package com.veldevel.ocp.common.auth.ssh;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SshAuthentication {
    private String username;
    @ToString.Exclude
    private String password;
    /**
     * The private key's text, as in an OpenSSH or PEM key file.
     */
    @ToString.Exclude
    private String privateKey;
    @ToString.Exclude
    private String passphrase;
}
