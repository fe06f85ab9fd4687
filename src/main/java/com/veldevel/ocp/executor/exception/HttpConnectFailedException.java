package com.veldevel.ocp.executor.exception;

/**
 * The agent could not be reached, or did not answer in time.
 */
public class HttpConnectFailedException extends RuntimeException {

    public HttpConnectFailedException(String url, Throwable cause) {
        super(String.format("failed to reach %s: %s", url, cause.getMessage()), cause);
    }
}
