/*
 * Names the two transports, SSH and HTTP, that a connection can use.
 */
package com.veldevel.ocp.executor.internal.constant.enums;

public enum Protocol {
    SSH,
    HTTP
}
