/*
 * Unchecked exception for a connector that could not start. Its message names the host address and
 * SSH port, repeats the cause's message, and keeps the cause.
 */
package com.veldevel.ocp.executor.exception;

import com.veldevel.ocp.executor.internal.connector.ConnectProperties;

public class ConnectorInitFailedException extends RuntimeException {

    public ConnectorInitFailedException(ConnectProperties connectProperties, Throwable cause) {
        super(String.format("failed to init connector to %s:%s: %s", connectProperties.getHostAddress(),
                connectProperties.getSshPort(), cause.getMessage()), cause);
    }
}
