/*
 * Holds the SSH connect timeout and the HTTP connect and read timeouts, all in milliseconds.
 */
package com.veldevel.ocp.executor.config;

import lombok.Data;

/**
 * Timeouts in milliseconds.
 */
@Data
public class Configuration {
    private int sshConnectTimeout = 10_000;
    private int httpConnectTimeout = 5_000;
    private int httpReadTimeout = 60_000;
}
