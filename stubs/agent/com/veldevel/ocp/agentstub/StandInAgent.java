/*
 * A plain stand-in for the agent that runs on each managed host, which is a separate program not
 * in this repository. It serves the paths AgentApiPath names on 127.0.0.1, each reply in the agent's
 * envelope. It does the work for real where this machine allows it (clock, files, users, commands,
 * ports, processes, disk, memory, downloads); a path that would drive the database server, proxy,
 * log service, binlog, backup agent or packages answers from the reply file given at start, else
 * successfully with no data.
 */
package com.veldevel.ocp.agentstub;

import static com.veldevel.ocp.executor.internal.constant.AgentApiPath.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veldevel.ocp.executor.internal.constant.AgentApiPath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public class StandInAgent {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    /**
     * The paths whose AgentExecutor method returns AsyncTaskResult.
     */
    private static final Set<String> TASK_PATHS = new HashSet<>(Arrays.asList(DOWNLOAD_FILE,
            GET_DIRECTORY_USED_BYTES, INSTALL_PACKAGE, NET_INSTALL_PACKAGE, EXTRACT_FILE_FROM_PACKAGE,
            RESTART_AGENT, REINSTALL_AGENT, RUN_IO_BENCH, GENERATE_IO_BENCH_OUTPUT, BOOTSTRAP_OB,
            CLEAN_OB_ALL_FILES, IMPORT_TIME_ZONE_INFO, IMPORT_SRS_INFO, OB_RUN_UPGRADE_SCRIPT,
            DEPLOY_BINLOG_SERVER, UPGRADE_BINLOG_SERVER, START_BINLOG_SERVER, CLEAN_ALL_BINLOG_FILES,
            CLEAN_BINLOG_DIR, COLLECT_ITEM_SNAPSHOT, LOGSERVICE_CLEAN_STORAGE_DIR, LOGSERVICE_CLEAN_INSTALL_DIR,
            LOGSERVICE_SERVER_START, LOGSERVICE_SERVER_STOP, LOGSERVICE_SERVER_ADD, LOGSERVICE_SERVER_DELETE,
            LOGSERVICE_CLUSTER_BOOTSTRAP, LOGSERVICE_ZONE_ADD, LOGSERVICE_ZONE_START, LOGSERVICE_ZONE_STOP,
            LOGSERVICE_ZONE_DELETE, LOGSERVICE_PARAM_SET, LOGSERVICE_PARAM_SET_SERVER_ONLY));

    static {
        // Without this the JDK server holds each reply's body until the client acknowledges its
        // headers, about 40 ms after the clock was read, which skews every clock reading.
        System.setProperty("sun.net.httpserver.nodelay", "true");
    }

    private interface Work {
        Object run(JsonNode body) throws Exception;
    }

    private final Set<String> paths = new HashSet<>();
    private final Map<String, Work> work = new HashMap<>();
    private final Map<String, JsonNode> replies;
    private final Set<String> tasks = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public StandInAgent(int port, Map<String, JsonNode> replies) throws IOException, IllegalAccessException {
        this.replies = replies;
        for (Field field : AgentApiPath.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                paths.add((String) field.get(null));
            }
        }
        work.put(GET_AGENT_TIME, body -> OffsetDateTime.now());
        work.put(TEST_FILE_EXISTS, body -> object("exists", Files.exists(path(body, "filePath"))));
        work.put(CHECK_DIR_EMPTY, StandInAgent::checkDirEmpty);
        work.put(GET_REAL_PATH, StandInAgent::realPath);
        work.put(REMOVE_FILES, StandInAgent::removeFiles);
        work.put(CHECK_COMMAND_EXISTS, StandInAgent::commandExists);
        work.put(CHECK_USER_EXISTS, StandInAgent::userExists);
        work.put(GET_HOST_INFO, StandInAgent::hostInfo);
        work.put(CHECK_PORT_OCCUPIED, StandInAgent::checkPortOccupied);
        work.put(GET_PROCESS_EXISTS, StandInAgent::processExists);
        work.put(GET_DISK_USAGE, StandInAgent::diskUsage);
        work.put(OB_CHECK_NETWORK_CONNECT, StandInAgent::checkConnect);
        work.put(GET_TASK_STATUS, this::taskStatus);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Arguments: the port to listen on, and optionally the reply file, a JSON object that maps an
     * agent path to the envelope to send back.
     */
    public static void main(String[] args) throws Exception {
        Map<String, JsonNode> replies = args.length > 1 ? readReplies(Paths.get(args[1])) : new HashMap<>();
        StandInAgent agent = new StandInAgent(Integer.parseInt(args[0]), replies);
        System.out.println("stand-in agent listening on 127.0.0.1:" + agent.getPort());
    }

    public static Map<String, JsonNode> readReplies(Path replyFile) throws IOException {
        Map<String, JsonNode> replies = new HashMap<>();
        MAPPER.readTree(replyFile.toFile()).fields().forEachRemaining(e -> replies.put(e.getKey(), e.getValue()));
        return replies;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange);
        System.out.println(exchange.getRequestMethod() + " " + path + " " + new String(raw, StandardCharsets.UTF_8));
        try {
            JsonNode body = raw.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(raw);
            if (!paths.contains(path)) {
                send(exchange, 404, failure("no such path: " + path));
            } else if (path.equals(DOWNLOAD_LOG) || path.equals(DOWNLOAD_SNAPSHOT)) {
                Path file = path(body, path.equals(DOWNLOAD_LOG) ? "fileName" : "snapshotPath");
                long size = Files.size(file);
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, size);
                Files.copy(file, exchange.getResponseBody());
            } else if (work.containsKey(path)) {
                send(exchange, 200, success(work.get(path).run(body)));
            } else if (TASK_PATHS.contains(path)) {
                String token = UUID.randomUUID().toString();
                tasks.add(token);
                send(exchange, 200, success(object("taskToken", token)));
            } else {
                send(exchange, 200, replies.getOrDefault(path, success(null)));
            }
        } catch (Exception e) {
            send(exchange, 500, failure(e.getClass().getSimpleName() + ": " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private Object taskStatus(JsonNode body) {
        String token = body.path("taskToken").asText();
        if (!tasks.contains(token)) {
            throw new IllegalArgumentException("no such task: " + token);
        }
        // Any recorded token reports at once as finished and successful with no subtasks, while an
        // unknown token fails with status 500.
        Map<String, Object> status = object("finished", true);
        status.put("successful", true);
        status.put("subtasks", Collections.emptyList());
        return status;
    }

    private static Object checkDirEmpty(JsonNode body) throws IOException {
        Path dir = path(body, "dirPath");
        boolean exists = Files.isDirectory(dir);
        Map<String, Object> result = object("exists", exists);
        if (exists) {
            try (Stream<Path> entries = Files.list(dir)) {
                result.put("empty", !entries.findAny().isPresent());
            }
        }
        return result;
    }

    private static Object realPath(JsonNode body) throws IOException {
        Path path = path(body, "path");
        boolean exists = Files.exists(path);
        Map<String, Object> result = object("path", exists ? path.toRealPath().toString() : path.toString());
        result.put("exists", exists);
        return result;
    }

    private static Object removeFiles(JsonNode body) throws IOException {
        for (JsonNode filePath : body.path("filePaths")) {
            Path path = Paths.get(filePath.asText());
            if (Files.exists(path)) {
                try (Stream<Path> tree = Files.walk(path)) {
                    for (Path p : (Iterable<Path>) tree.sorted(Comparator.reverseOrder())::iterator) {
                        Files.delete(p);
                    }
                }
            }
        }
        return null;
    }

    private static Object commandExists(JsonNode body) {
        String command = body.path("command").asText();
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            Path candidate = Paths.get(dir, command);
            if (!command.isEmpty() && Files.isRegularFile(candidate) && Files.isExecutable(candidate)) {
                return true;
            }
        }
        return false;
    }

    private static Object userExists(JsonNode body) throws IOException {
        String userName = body.path("userName").asText();
        for (String line : Files.readAllLines(Paths.get("/etc/passwd"))) {
            String[] parts = line.split(":");
            if (parts.length > 5 && parts[0].equals(userName)) {
                Map<String, Object> user = object("exists", true);
                user.put("uid", parts[2]);
                user.put("gid", parts[3]);
                user.put("homeDir", parts[5]);
                return user;
            }
        }
        return object("exists", false);
    }

    private static Object hostInfo(JsonNode body) throws IOException {
        Map<String, Object> info = object("cpuCount", Runtime.getRuntime().availableProcessors());
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            String[] parts = line.split("\\s+");
            if (parts[0].equals("MemTotal:")) {
                info.put("totalMemory", Long.parseLong(parts[1]) * 1024);
            } else if (parts[0].equals("MemAvailable:")) {
                info.put("availableMemory", Long.parseLong(parts[1]) * 1024);
            }
        }
        return info;
    }

    private static Object checkPortOccupied(JsonNode body) throws IOException {
        int port = body.path("port").asInt();
        boolean occupied = false;
        try (ServerSocket socket = new ServerSocket(port)) {
            socket.setReuseAddress(true);
        } catch (BindException e) {
            occupied = true;
        }
        Map<String, Object> item = object("port", port);
        item.put("occupied", occupied);
        return object("resultList", Collections.singletonList(item));
    }

    private static Object processExists(JsonNode body) throws IOException {
        JsonNode param = body.path("param");
        String findType = param.path("findType").asText();
        try (Stream<Path> procs = Files.list(Paths.get("/proc"))) {
            return procs.filter(p -> p.getFileName().toString().matches("\\d+")).anyMatch(p -> {
                try {
                    switch (findType) {
                        case "BY_PID":
                            return p.getFileName().toString().equals(param.path("pid").asText());
                        case "BY_NAME":
                            return read(p.resolve("comm")).trim().equals(param.path("name").asText());
                        default:
                            return read(p.resolve("cmdline")).replace('\0', ' ')
                                    .contains(param.path("keyword").asText());
                    }
                } catch (IOException e) {
                    // the process ended while it was read
                    return false;
                }
            });
        }
    }

    private static Object diskUsage(JsonNode body) throws IOException {
        Path path = path(body, "path");
        FileStore store = Files.getFileStore(path);
        Map<String, Object> usage = object("path", path.toString());
        usage.put("totalBytes", store.getTotalSpace());
        usage.put("usedBytes", store.getTotalSpace() - store.getUnallocatedSpace());
        usage.put("freeBytes", store.getUsableSpace());
        return usage;
    }

    private static Object checkConnect(JsonNode body) {
        List<Map<String, Object>> failed = new ArrayList<>();
        int tried = 0;
        int failures = 0;
        for (JsonNode item : body.path("checkList")) {
            List<Integer> failedPorts = new ArrayList<>();
            for (JsonNode port : item.path("portList")) {
                tried++;
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(item.path("ip").asText(), port.asInt()), 1000);
                } catch (IOException e) {
                    failedPorts.add(port.asInt());
                }
            }
            failures += failedPorts.size();
            if (!failedPorts.isEmpty()) {
                Map<String, Object> failedItem = object("ip", item.path("ip").asText());
                failedItem.put("portList", failedPorts);
                failed.add(failedItem);
            }
        }
        Map<String, Object> result = object("allConnectable", failures == 0);
        result.put("allNotConnectable", tried > 0 && failures == tried);
        result.put("failedList", failed);
        return result;
    }

    private static Path path(JsonNode body, String field) {
        return Paths.get(body.path(field).asText());
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static Map<String, Object> object(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static JsonNode success(Object data) {
        ObjectNode envelope = MAPPER.createObjectNode().put("successful", true);
        envelope.set("data", MAPPER.valueToTree(data));
        return envelope;
    }

    private static JsonNode failure(String message) {
        ObjectNode envelope = MAPPER.createObjectNode().put("successful", false);
        envelope.putObject("error").put("message", message);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, JsonNode envelope) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(envelope);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
