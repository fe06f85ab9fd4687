/*
 * Wraps one SSH channel as a cacheable connector for a host's connection settings. The constructor
 * derives the cache key from those settings. init() builds an authorized channel, attaches a SOCKS
 * proxy when one is configured, then connects with the configured SSH timeout. connector() hands
 * out that channel, while close() and isAlive() call checkInited() before acting on it, so init()
 * must run first.
 */
package com.veldevel.ocp.executor.internal.connector.impl;

import com.veldevel.ocp.common.auth.ssh.SshAuthentication;
import com.veldevel.ocp.common.ssh.SocksProxy;
import com.veldevel.ocp.common.ssh.SshChannel;
import com.veldevel.ocp.common.ssh.SshUtils;
import com.veldevel.ocp.executor.config.Configuration;
import com.veldevel.ocp.executor.config.ExecutorConfigurations;
import com.veldevel.ocp.executor.exception.ConnectorInitFailedException;
import com.veldevel.ocp.executor.internal.auth.ExecutorAuthorizer;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.connector.ConnectorKey;
import com.veldevel.ocp.executor.internal.connector.Socks5Proxy;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DefaultSshConnector extends AbstractConnector<SshChannel> {

    /**
     * Null until init() assigns it; it is set before connect(), so a failed connect leaves an
     * unconnected channel here.
     */
    private SshChannel channel;
    private final ConnectorKey cacheKey;


    public DefaultSshConnector(ConnectProperties connectProperties) {
        super(connectProperties);
        cacheKey = ConnectorKey.ssh(connectProperties);
    }

    @Override
    public void init() {
        // Read outside the try, so a failure here propagates as thrown instead of as
        // ConnectorInitFailedException.
        Configuration configuration = ExecutorConfigurations.getConfiguration();
        ConnectProperties connectProperties = getConnectProperties();
        try {
            String hostAddress = connectProperties.getHostAddress();
            Integer sshPort = connectProperties.getSshPort();

            SshAuthentication sshAuth = connectProperties.getAuthentication().getSshAuth();
            channel = ExecutorAuthorizer.authorizedChannel(hostAddress, sshPort, sshAuth);

            // The proxy has to be attached before connect() below; its fields are copied one by
            // one into a SocksProxy, credentials included.
            Socks5Proxy proxy = connectProperties.getProxy();
            if (proxy != null) {
                channel.setProxy(SocksProxy.builder().hostAddress(proxy.getHostAddress()).port(proxy.getSocksPort())
                        .username(proxy.getUsername()).password(proxy.getPassword()).build());
            }
            channel.connect(configuration.getSshConnectTimeout());
        } catch (Exception ex) {
            log.error("[DefaultSshConnector]:failed to init ssh connector, connect properties:{}, errorMsg:{}, cause:{}",
                    connectProperties, ex.getMessage(), ex.getCause());
            // Every exception from the try block ends up here, including the NullPointerException
            // from a null authentication, and is wrapped together with the connect properties.
            throw new ConnectorInitFailedException(connectProperties, ex);
        }
    }

    @Override
    public void close() {
        checkInited();
        SshUtils.closeChannel(channel);
    }

    @Override
    public SshChannel connector() {
        return channel;
    }

    @Override
    public boolean isAlive() {
        checkInited();
        return channel.isAlive();
    }

    @Override
    public ConnectorKey cacheKey() {
        return cacheKey;
    }

}
