/*
 * Generic Lombok holder with a boxed success flag, a payload of type T and an error that carries a
 * message.
 */
package com.veldevel.ocp.executor.model.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The envelope of every agent reply.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentResponse<T> {
    private Boolean successful;
    private T data;
    private AgentError error;

    /**
     * The class is static and nested, so it can be created without an outer instance. It has no
     * builder, only its two constructors.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AgentError {
        private String message;
    }
}
