/*
 * Checks AgentExecutor's HTTP transport against a JDK HttpServer, shared by the whole class, whose
 * handlers sleep to simulate a slow network, and against a StandInAgent for error replies. The
 * time handler stores the X-Trace-Id it receives in traceHeader, and the clock test reads it after
 * its call returns. The tests cover the clock-difference estimate, extra headers, the per-request
 * read timeout, an unreachable port and a 500 reply.
 */
package com.veldevel.ocp.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veldevel.ocp.agentstub.StandInAgent;
import com.veldevel.ocp.executor.exception.HttpConnectFailedException;
import com.veldevel.ocp.executor.exception.HttpRequestFailedException;
import com.veldevel.ocp.executor.executor.AgentExecutor;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.constant.AgentApiPath;
import com.veldevel.ocp.executor.model.compute.request.AgentQueryLogRequest;
import com.veldevel.ocp.executor.model.logservice.StorageConnectivityResult;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceCheckStorageRequest;
import com.veldevel.ocp.executor.model.monitor.HttpConfig;
import com.veldevel.ocp.executor.model.system.request.GetDiskUsageRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AgentTransportTest {

    /**
     * The time handler sleeps this long both before and after it reads the clock, and the clock
     * test tolerates half of it, 50 ms, as error.
     */
    private static final int DELAY_MILLIS = 100;

    private static HttpServer slowAgent;
    /**
     * Volatile because a server thread writes it while the test thread reads it.
     */
    private static volatile String traceHeader;

    /**
     * An agent on this machine's clock whose requests and replies each take DELAY_MILLIS to travel.
     */
    @BeforeAll
    static void startSlowAgent() throws IOException {
        // Set before the server is created so replies are not held back, which would skew the
        // clock reading; StandInAgent sets the same property.
        System.setProperty("sun.net.httpserver.nodelay", "true");
        slowAgent = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool keeps other requests moving while the query-log handler is still sleeping
        // after its client gave up.
        slowAgent.setExecutor(Executors.newCachedThreadPool());
        // A request sent at t has the clock read at t+100 and gets its reply near t+200. Measured
        // against the round trip's midpoint the difference is about 0, while measured against
        // either end it would be about 100 ms.
        slowAgent.createContext(AgentApiPath.GET_AGENT_TIME, exchange -> {
            traceHeader = exchange.getRequestHeaders().getFirst("X-Trace-Id");
            pause(DELAY_MILLIS);
            String now = OffsetDateTime.now().toString();
            pause(DELAY_MILLIS);
            reply(exchange, "{\"successful\": true, \"data\": \"" + now + "\"}");
        });
        slowAgent.createContext(AgentApiPath.QUERY_LOG, exchange -> {
            // Outlasts both the test's 300 ms read timeout and its 2 s bound.
            pause(3000);
            reply(exchange, "{\"successful\": true}");
        });
        slowAgent.start();
    }

    @AfterAll
    static void stopSlowAgent() {
        slowAgent.stop(0);
    }

    private static AgentExecutor executor(int port) {
        // Every request from these executors carries X-Trace-Id: trace-1, which the clock test
        // expects the server to receive.
        return new AgentExecutor(ConnectProperties.builder().hostAddress("127.0.0.1").httpPort(port)
                .extHttpHeaders(Collections.singletonMap("X-Trace-Id", "trace-1")).build());
    }

    @Test
    void clockDifferenceOnOneClockIsNearZeroAndHeadersArrive() {
        long diff = executor(slowAgent.getAddress().getPort()).getClockDiffMillis().get();
        assertEquals(0, diff, DELAY_MILLIS / 2.0);
        assertEquals("trace-1", traceHeader);
    }

    @Test
    void perRequestReadTimeoutCutsSlowReply() {
        long start = System.nanoTime();
        assertThrows(HttpConnectFailedException.class, () -> executor(slowAgent.getAddress().getPort())
                .queryLog(new AgentQueryLogRequest(), HttpConfig.builder().readTimeout(300).build()));
        // Ending well before the handler's 3 s sleep shows that the per-request timeout applied;
        // the timeout surfaces as HttpConnectFailedException.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
    }

    @Test
    void unreachableAgentGivesConnectFailure() throws IOException {
        AgentExecutor nobody = executor(AgentJobsTest.freePort());
        assertThrows(HttpConnectFailedException.class, nobody::getHostTime);
        // Unlike getHostTime, this check puts the connection failure in its result instead of
        // throwing, and names the agent's address.
        StorageConnectivityResult storage = nobody.checkLogServiceStorageConnectivity(new LogServiceCheckStorageRequest());
        assertFalse(storage.isSuccessful());
        assertTrue(storage.getMessage().contains("127.0.0.1"));
    }

    @Test
    void errorStatusGivesRequestFailureWithAgentReply() throws Exception {
        StandInAgent agent = new StandInAgent(0, Collections.emptyMap());
        try {
            // StandInAgent fails on the missing path and answers 500 with the exception's message,
            // which for a missing file is the path itself.
            HttpRequestFailedException failure = assertThrows(HttpRequestFailedException.class,
                    () -> executor(agent.getPort()).getDiskUsage(new GetDiskUsageRequest("/no/such/dir")));
            assertEquals(500, failure.getStatus());
            assertTrue(failure.getResponse().getError().getMessage().contains("/no/such/dir"));
        } finally {
            agent.stop();
        }
    }

    private static void pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The length is the UTF-8 byte count, and closing the body stream completes the exchange.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
