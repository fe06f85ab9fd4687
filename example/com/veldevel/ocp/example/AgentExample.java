/*
 * Command-line walk-through that queries an agent over HTTP and, when SSH credentials are
 * supplied, opens and closes an SSH connection to the same host. One ConnectProperties object
 * serves both. The HTTP calls run first, with only the address and HTTP port set. The SSH port,
 * credentials and optional SOCKS proxy are then set on that same object, before the SSH connector
 * is built from it.
 */
package com.veldevel.ocp.example;

import com.veldevel.ocp.common.auth.ssh.SshAuthentication;
import com.veldevel.ocp.executor.executor.AgentExecutor;
import com.veldevel.ocp.executor.internal.auth.Authentication;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.connector.Socks5Proxy;
import com.veldevel.ocp.executor.internal.connector.impl.DefaultSshConnector;
import com.veldevel.ocp.executor.model.compute.HostInfoResult;
import com.veldevel.ocp.executor.model.file.request.GetDirectoryUsedBytesRequest;
import com.veldevel.ocp.executor.model.file.request.GetFileExistsRequest;
import com.veldevel.ocp.executor.model.task.AsyncTaskResult;
import com.veldevel.ocp.executor.model.task.request.GetTaskStatusRequest;

/**
 * Arguments: [agentHost [agentPort [path [sshPort sshUser sshPassword [socksHost socksPort]]]]].
 */
public class AgentExample {

    public static void main(String[] args) {
        ConnectProperties properties = ConnectProperties.builder()
                .hostAddress(args.length > 0 ? args[0] : "127.0.0.1")
                .httpPort(args.length > 1 ? Integer.parseInt(args[1]) : 8089)
                .build();
        String path = args.length > 2 ? args[2] : "/tmp";

        AgentExecutor agent = new AgentExecutor(properties);
        System.out.println("agent time: " + agent.getHostTime());
        // orElse(null) makes the line print "null" when no clock difference is available.
        System.out.println("local clock ahead by ms: " + agent.getClockDiffMillis().orElse(null));
        HostInfoResult host = agent.getRemoteHostInfo();
        System.out.println("memory: " + host.getTotalMemByBinaryUnit() + " total, "
                + host.getAvailableMemoryInGB() + " GB available");
        System.out.println(path + " exists: "
                + agent.getFileExists(GetFileExistsRequest.builder().filePath(path).build()).isExists());
        GetDirectoryUsedBytesRequest usedBytes = GetDirectoryUsedBytesRequest.builder().directory(path).build();
        // The directory size comes back as an asynchronous task token rather than a number. That
        // token is passed to a single status query, with no wait or retry.
        AsyncTaskResult task = agent.getDirectoryUsedBytes(usedBytes);
        System.out.println("task: " + agent.getTaskStatus(new GetTaskStatusRequest(task.getTaskToken())));

        // SSH needs port, user and password together, so it runs only with six or more arguments.
        // The proxy needs two more, hence the check for more than seven.
        if (args.length > 5) {
            properties.setSshPort(Integer.parseInt(args[3]));
            properties.setAuthentication(new Authentication(
                    SshAuthentication.builder().username(args[4]).password(args[5]).build()));
            if (args.length > 7) {
                properties.setProxy(Socks5Proxy.builder().hostAddress(args[6])
                        .socksPort(Integer.parseInt(args[7])).build());
            }
            DefaultSshConnector ssh = new DefaultSshConnector(properties);
            // init() must come before isAlive(), and close() releases the connection afterwards.
            ssh.init();
            System.out.println("ssh alive: " + ssh.isAlive());
            ssh.close();
        }
    }
}
