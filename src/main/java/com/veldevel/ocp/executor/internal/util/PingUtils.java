/*
 * Measures the average round-trip time to an agent by repeatedly fetching its clock over HTTP.
 */
package com.veldevel.ocp.executor.internal.util;

import com.veldevel.ocp.executor.executor.AgentExecutor;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class PingUtils {

    private PingUtils() {
    }

    /**
     * Times count requests for the agent's clock, each bounded by timeoutSeconds, and averages the
     * round trips of those that answered. Empty when none answered.
     */
    public static Optional<Long> getAvgRttByHttp(AgentExecutor executor, int count, int timeoutSeconds) {
        long totalNanos = 0;
        int answered = 0;
        // Failed attempts are logged and skipped, adding neither time nor a count. A count of zero
        // or less never enters the loop and yields empty.
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try {
                // The bound is given in seconds and sent as a read timeout in milliseconds; for
                // example, 3 becomes 3000.
                executor.getHostTimeWithReadTimeout((int) TimeUnit.SECONDS.toMillis(timeoutSeconds));
                totalNanos += System.nanoTime() - start;
                answered++;
            } catch (RuntimeException e) {
                log.warn("ping agent {}:{} failed: {}", executor.getConnectProperties().getHostAddress(),
                        executor.getConnectProperties().getHttpPort(), e.getMessage());
            }
        }
        if (answered == 0) {
            return Optional.empty();
        }
        // The average is taken in nanoseconds and then truncated to milliseconds. For example, 3
        // answers totalling 25,000,000 ns give 8,333,333 ns, reported as 8.
        return Optional.of(TimeUnit.NANOSECONDS.toMillis(totalNanos / answered));
    }
}
