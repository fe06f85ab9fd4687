/*
 * Exposes one process-wide Configuration instance. Changes made through its setters are seen by
 * every later caller of getConfiguration().
 */
package com.veldevel.ocp.executor.config;

public final class ExecutorConfigurations {

    private static final Configuration CONFIGURATION = new Configuration();

    private ExecutorConfigurations() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }
}
