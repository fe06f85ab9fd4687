package com.veldevel.ocp.executor.exception;

import com.veldevel.ocp.executor.model.response.AgentResponse;

import lombok.Getter;

/**
 * The agent answered, but with an error status or a reply that says it did not succeed.
 */
@Getter
public class HttpRequestFailedException extends RuntimeException {

    private final int status;

    /**
     * The decoded reply, or null when the body held none.
     */
    private final AgentResponse<?> response;

    public HttpRequestFailedException(String url, int status, AgentResponse<?> response) {
        super(String.format("request to %s failed, status:%d, error:%s", url, status,
                response == null || response.getError() == null ? null : response.getError().getMessage()));
        this.status = status;
        this.response = response;
    }
}
