package com.veldevel.ocp.executor.internal.connector;

/**
 * Connector interface. Connector can get or create connection to the OB
 * resources.
 *
 * @param <CLI> Client class this Connector can create
 */
public interface Connector<CLI> {

    void init();

    void close();

    CLI connector();

    boolean isAlive();

    /**
     * The key under which this connector is cached.
     */
    ConnectorKey cacheKey();

}
