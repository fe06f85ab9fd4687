/*
 * Base for connectors that keeps their ConnectProperties and offers a guard subclasses call before
 * using the client. The guard fails with IllegalStateException, naming the host, whenever
 * connector() returns null, that is before the connector has been inited.
 */
package com.veldevel.ocp.executor.internal.connector.impl;

import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.connector.Connector;

import lombok.Getter;

public abstract class AbstractConnector<CLI> implements Connector<CLI> {

    @Getter
    private final ConnectProperties connectProperties;

    protected AbstractConnector(ConnectProperties connectProperties) {
        this.connectProperties = connectProperties;
    }

    protected void checkInited() {
        if (connector() == null) {
            throw new IllegalStateException("connector to " + connectProperties.getHostAddress() + " is not inited");
        }
    }
}
