/*
 * Stand-in for the maker's shared library class of this name, which no registry serves: only the
 * members this project calls.
 */
package com.veldevel.ocp.common.ssh;

public final class SshUtils {

    private SshUtils() {
    }

    /**
     * Closes the channel if there is one; a failure to close is ignored.
     */
    public static void closeChannel(SshChannel channel) {
        if (channel == null) {
            return;
        }
        try {
            channel.close();
        } catch (RuntimeException ignored) {
            // nothing left to release
        }
    }
}
