/*
 * Wraps the SSH credentials that ConnectProperties carries for connectors. Lombok generates its
 * accessors, builder and constructors.
 */
package com.veldevel.ocp.executor.internal.auth;

import com.veldevel.ocp.common.auth.ssh.SshAuthentication;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Authentication {
    private SshAuthentication sshAuth;
}
