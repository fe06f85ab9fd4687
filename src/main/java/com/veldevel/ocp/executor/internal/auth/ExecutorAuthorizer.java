/*
 * Builds an SSH channel for a host and port from the given credentials. The channel comes back
 * unconnected, so the caller must connect it, and channel setup can throw JSchException.
 */
package com.veldevel.ocp.executor.internal.auth;

import com.jcraft.jsch.JSchException;
import com.veldevel.ocp.common.auth.ssh.SshAuthentication;
import com.veldevel.ocp.common.ssh.SshChannel;

public final class ExecutorAuthorizer {

    private ExecutorAuthorizer() {
    }

    /**
     * The channel carries the credentials but is not connected yet.
     */
    public static SshChannel authorizedChannel(String hostAddress, Integer sshPort, SshAuthentication sshAuth)
            throws JSchException {
        return new SshChannel(hostAddress, sshPort, sshAuth);
    }
}
