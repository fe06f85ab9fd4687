/*
 * Lombok-generated data holder pairing a region and zone with a nested ServerInfo holding an
 * address.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RsInfo {

    private String region;
    private String zone;

    private ServerInfo server;

    /**
     * Wraps the raw ip and port in a new ServerInfo; the generated all-args constructor takes a
     * ServerInfo instead.
     */
    public RsInfo(String region, String zone, String serverIp, Integer serverPort) {
        this.region = region;
        this.zone = zone;
        this.server = new ServerInfo(serverIp, serverPort);
    }
}
