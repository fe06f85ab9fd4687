/*
 * Stand-in for the maker's shared library class of this name, which no registry serves: one SSH
 * session to a host, on JSch.
 */
package com.veldevel.ocp.common.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.ProxySOCKS5;
import com.jcraft.jsch.Session;
import com.veldevel.ocp.common.auth.ssh.SshAuthentication;

import java.nio.charset.StandardCharsets;

public class SshChannel {

    private final Session session;

    public SshChannel(String hostAddress, int port, SshAuthentication authentication) throws JSchException {
        JSch jsch = new JSch();
        if (authentication.getPrivateKey() != null) {
            byte[] passphrase = authentication.getPassphrase() == null ? null
                    : authentication.getPassphrase().getBytes(StandardCharsets.UTF_8);
            jsch.addIdentity(authentication.getUsername(),
                    authentication.getPrivateKey().getBytes(StandardCharsets.UTF_8), null, passphrase);
        }
        session = jsch.getSession(authentication.getUsername(), hostAddress, port);
        if (authentication.getPassword() != null) {
            session.setPassword(authentication.getPassword());
        }
        // The managed hosts are new to this library, so their keys are in no known_hosts file yet.
        session.setConfig("StrictHostKeyChecking", "no");
    }

    public void setProxy(SocksProxy proxy) {
        ProxySOCKS5 socks = new ProxySOCKS5(proxy.getHostAddress(), proxy.getPort());
        if (proxy.getUsername() != null) {
            socks.setUserPasswd(proxy.getUsername(), proxy.getPassword());
        }
        session.setProxy(socks);
    }

    public void connect(int timeoutMillis) throws JSchException {
        session.connect(timeoutMillis);
    }

    public boolean isAlive() {
        return session.isConnected();
    }

    public void close() {
        session.disconnect();
    }
}
