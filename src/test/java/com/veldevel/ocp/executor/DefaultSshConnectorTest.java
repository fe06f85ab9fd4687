/*
 * Tests DefaultSshConnector and ConnectProperties against an Apache SSHD server on loopback. The
 * server is started once for the class and accepts only user tester with password secret. Its
 * forwarding filter allows every forward and records each target port in FORWARDED_PORTS, so the
 * proxy test can prove its traffic passed through that server. The tests cover the connector's
 * lifecycle, a failed login, the SOCKS5 route, the cache key and settings validation.
 */
package com.veldevel.ocp.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldevel.ocp.agentstub.StandInAgent;
import com.veldevel.ocp.common.auth.ssh.SshAuthentication;
import com.veldevel.ocp.executor.exception.ConnectorInitFailedException;
import com.veldevel.ocp.executor.executor.AgentExecutor;
import com.veldevel.ocp.executor.internal.auth.Authentication;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.connector.ConnectorKey;
import com.veldevel.ocp.executor.internal.connector.Socks5Proxy;
import com.veldevel.ocp.executor.internal.connector.impl.DefaultSshConnector;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.session.Session;
import org.apache.sshd.common.util.net.SshdSocketAddress;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.forward.AcceptAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DefaultSshConnectorTest {

    /**
     * Concurrent because SSHD calls the filter on its own threads; entries are only ever added and
     * are never cleared between tests.
     */
    private static final Set<Integer> FORWARDED_PORTS = ConcurrentHashMap.newKeySet();

    private static SshServer server;

    @BeforeAll
    static void startSshServer() throws IOException {
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        // Any other user or password fails authentication.
        server.setPasswordAuthenticator((user, password, session) -> "tester".equals(user) && "secret".equals(password));
        server.setForwardingFilter(new AcceptAllForwardingFilter() {
            @Override
            public boolean canConnect(Type type, SshdSocketAddress address, Session session) {
                FORWARDED_PORTS.add(address.getPort());
                return true;
            }
        });
        server.start();
    }

    @AfterAll
    static void stopSshServer() throws IOException {
        server.stop();
    }

    private static ConnectProperties properties(String password) {
        SshAuthentication login = SshAuthentication.builder().username("tester").password(password).build();
        // The HTTP and monitor ports are fixed values that only the proxy test replaces; the SSH
        // port is read from the running server.
        return ConnectProperties.builder().hostAddress("127.0.0.1").httpPort(8089).monitorPort(8088)
                .sshPort(server.getPort()).authentication(new Authentication(login)).build();
    }

    @Test
    void opensAndClosesSshConnection() {
        DefaultSshConnector connector = new DefaultSshConnector(properties("secret"));
        // Before init, isAlive throws rather than answering false; after close it answers false.
        assertThrows(IllegalStateException.class, connector::isAlive);
        connector.init();
        assertTrue(connector.isAlive());
        assertNotNull(connector.connector());
        connector.close();
        assertFalse(connector.isAlive());
    }

    @Test
    void wrongPasswordFailsInit() {
        // The rejected login surfaces from init as ConnectorInitFailedException.
        assertThrows(ConnectorInitFailedException.class, () -> new DefaultSshConnector(properties("wrong")).init());
    }

    /**
     * The SSH server's own dynamic forwarding is the SOCKS5 proxy; the agent is reached through it too.
     */
    @Test
    void connectsThroughSocks5Proxy() throws Exception {
        // A second SSH session opens dynamic forwarding on an OS-chosen loopback port, which makes
        // this server the SOCKS5 proxy; the returned address holds the port actually bound.
        SshClient client = SshClient.setUpDefaultClient();
        client.start();
        StandInAgent agent = new StandInAgent(0, Collections.emptyMap());
        try (ClientSession session = client.connect("tester", "127.0.0.1", server.getPort()).verify(5000).getSession()) {
            session.addPasswordIdentity("secret");
            session.auth().verify(5000);
            SshdSocketAddress socks = session.startDynamicPortForwarding(new SshdSocketAddress("127.0.0.1", 0));
            // The agent's HTTP port and the proxy both come from these settings, which the
            // connector and the executor then share.
            ConnectProperties viaProxy = properties("secret").withHttpPort(agent.getPort())
                    .withProxy(Socks5Proxy.builder().hostAddress("127.0.0.1").socksPort(socks.getPort()).build());

            DefaultSshConnector connector = new DefaultSshConnector(viaProxy);
            connector.init();
            assertTrue(connector.isAlive());
            connector.close();
            // The executor built on the same settings reaches the agent through the proxy as well.
            assertNotNull(new AgentExecutor(viaProxy).getHostTime());
            // Both the SSH port and the agent's port must appear among the forwarded targets, one
            // showing the connector's route and the other the executor's.
            assertTrue(FORWARDED_PORTS.contains(server.getPort()) && FORWARDED_PORTS.contains(agent.getPort()));
        } finally {
            agent.stop();
            client.stop();
        }
    }

    @Test
    void cacheKeyFollowsConnectionSettings() {
        // Keys built from two separately built but equal settings compare equal, and changing only
        // the SSH port gives a different key.
        assertEquals(ConnectorKey.ssh(properties("secret")), new DefaultSshConnector(properties("secret")).cacheKey());
        assertNotEquals(ConnectorKey.ssh(properties("secret")), ConnectorKey.ssh(properties("secret").withSshPort(2222)));
    }

    @Test
    void validatesConnectionSettings() {
        ConnectProperties complete = properties("secret")
                .withProxy(Socks5Proxy.builder().hostAddress("127.0.0.1").socksPort(1080).build());
        complete.validate();
        // A blank host, a missing SSH port or a proxy without a SOCKS port each fail validation
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> complete.withHostAddress(" ").validate());
        assertThrows(IllegalArgumentException.class, () -> complete.withSshPort(null).validate());
        assertThrows(IllegalArgumentException.class,
                () -> complete.withProxy(Socks5Proxy.builder().hostAddress("127.0.0.1").build()).validate());
    }
}
