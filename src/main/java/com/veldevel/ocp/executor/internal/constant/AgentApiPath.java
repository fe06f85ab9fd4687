/*
 * Defines the request paths for agent operations, each built as the shared version prefix plus a
 * resource segment and an action, so GET_AGENT_TIME resolves to "/api/v1/time". Constants are
 * grouped by that resource segment, such as file, package, system, process, ob, obproxy,
 * logservice, binlog, backup, task, log and snapshot. Every field is a static final String built
 * only from literals and PREFIX, so each is a compile-time constant that Java inlines into
 * referencing classes, and changing a value needs those classes recompiled.
 */
package com.veldevel.ocp.executor.internal.constant;

public class AgentApiPath {

    /**
     * Private prefix shared by every path below; changing it moves all of them at once, e.g.
     * "/api/v2" turns GET_AGENT_TIME into "/api/v2/time".
     */
    private static final String PREFIX = "/api/v1";

    /**
     * Sits directly under the prefix with no resource segment, unlike every other constant here.
     */
    public static final String GET_AGENT_TIME = PREFIX + "/time";

    /**
     * Agent lifecycle paths share the "/agent" segment: RESTART_AGENT is "/api/v1/agent/restart".
     */
    public static final String RESTART_AGENT = PREFIX + "/agent/restart";
    public static final String REINSTALL_AGENT = PREFIX + "/agent/reinstall";
    public static final String AGENT_STATUS = PREFIX + "/agent/status";
    /**
     * Despite AGENT in its name, this path lives under "/module/config", beside
     * UPDATE_MODULE_CONFIG; the two differ only in the last action, "update" versus "change".
     */
    public static final String UPDATE_AGENT_CONFIG = PREFIX + "/module/config/update";
    public static final String UPDATE_MODULE_CONFIG = PREFIX + "/module/config/change";

    /**
     * File paths, all under "/api/v1/file/", with camelCase actions, e.g. CHECK_DIR_EMPTY is
     * "/api/v1/file/checkDirEmpty".
     */
    public static final String DOWNLOAD_FILE = PREFIX + "/file/download";
    public static final String TEST_FILE_EXISTS = PREFIX + "/file/exists";
    public static final String CHECK_DIR_EMPTY = PREFIX + "/file/checkDirEmpty";
    public static final String GET_REAL_PATH = PREFIX + "/file/getRealPath";
    public static final String CHECK_DIRECTORY_PERMISSION = PREFIX + "/file/checkDirectoryPermission";
    public static final String REMOVE_FILES = PREFIX + "/file/remove";
    public static final String GET_DIRECTORY_USED_BYTES = PREFIX + "/file/getDirectoryUsedBytes";
    /**
     * Name and path differ: the action segment is "getObShellFileExists".
     */
    public static final String OB_SHELL_FILE_EXISTS = PREFIX + "/file/getObShellFileExists";
    public static final String READ_RPM_NAME = PREFIX + "/file/readRpmName";

    /**
     * Package paths under "/package/"; INSTALL_PACKAGE and NET_INSTALL_PACKAGE are distinct
     * actions, "install" and "netInstall".
     */
    public static final String INSTALL_PACKAGE = PREFIX + "/package/install";
    public static final String NET_INSTALL_PACKAGE = PREFIX + "/package/netInstall";
    public static final String UNINSTALL_PACKAGE = PREFIX + "/package/uninstall";
    public static final String GET_PACKAGE_INFO = PREFIX + "/package/info";
    public static final String EXTRACT_FILE_FROM_PACKAGE = PREFIX + "/package/extract";

    /**
     * System paths under "/system/"; some names shorten the action, so SET_THP maps to
     * "setTransparentHugePage" and GET_HOST_NIC_SPEED_INFO to "nicSpeed".
     */
    public static final String GET_HOST_INFO = PREFIX + "/system/hostInfo";
    public static final String GET_HOST_NIC_SPEED_INFO = PREFIX + "/system/nicSpeed";
    public static final String CHECK_COMMAND_EXISTS = PREFIX + "/system/commandExists";
    public static final String CHECK_USER_EXISTS = PREFIX + "/system/userExists";
    public static final String GET_TIME_ZONE = PREFIX + "/system/timeZone";
    public static final String CHECK_PORT_OCCUPIED = PREFIX + "/system/checkPortOccupied";
    public static final String SET_KERNEL_PARAM = PREFIX + "/system/setKernelParam";
    public static final String SET_SELINUX = PREFIX + "/system/setSelinux";
    public static final String SET_SWAP = PREFIX + "/system/setSwap";
    public static final String SET_THP = PREFIX + "/system/setTransparentHugePage";
    public static final String SET_CLOCK_SOURCE = PREFIX + "/system/setClockSource";
    public static final String CREATE_USER = PREFIX + "/system/createUser";
    /**
     * Although listed with the system paths, this one uses the "/ob/" segment:
     * "/api/v1/ob/setSecurityLimit".
     */
    public static final String SET_SECURITY_LIMIT = PREFIX + "/ob/setSecurityLimit";
    public static final String GET_LIMIT_INFO = PREFIX + "/system/limitInfo";
    public static final String GET_JDK_VERSIONS = PREFIX + "/system/getJdkVersions";

    public static final String START_SERVICE = PREFIX + "/service/start";
    public static final String STOP_SERVICE = PREFIX + "/service/stop";

    /**
     * Process paths under "/process/"; the OB shell start and stop actions sit here rather than
     * under "/ob/", e.g. "/api/v1/process/startObShellProcess".
     */
    public static final String GET_PROCESS_EXISTS = PREFIX + "/process/exists";
    public static final String GET_PROCESS_INFO = PREFIX + "/process/info";
    public static final String STOP_PROCESS = PREFIX + "/process/stop";
    public static final String BIND_CPU_CORE_PROCESS = PREFIX + "/process/bindCpuCore";
    public static final String GET_PROCESS_BIND_CPU_CORE_RANGE = PREFIX + "/process/getBindCpuCoreRange";
    public static final String START_OB_SHELL_PROCESS = PREFIX + "/process/startObShellProcess";
    public static final String STOP_OB_SHELL_PROCESS = PREFIX + "/process/stopObShellProcess";
    public static final String SET_PROCESS_OOM_SCORE_ADJ = PREFIX + "/process/setOomScoreAdj";

    /**
     * The script segment nests the language, so RUN_SHELL_SCRIPT is "/api/v1/script/shell/run".
     */
    public static final String GET_DISK_USAGE = PREFIX + "/disk/usage";
    public static final String RUN_PYTHON_SCRIPT = PREFIX + "/script/python/run";
    public static final String RUN_SHELL_SCRIPT = PREFIX + "/script/shell/run";

    /**
     * Installation paths add an "install" level under "/ob/", giving
     * "/api/v1/ob/install/preCheck".
     */
    public static final String OB_INSTALL_PRE_CHECK = PREFIX + "/ob/install/preCheck";
    public static final String OB_INSTALL_PREPARE_DIRECTORIES = PREFIX + "/ob/install/prepareDirectories";
    /**
     * The value is "/api/v1/ob/install/arbitration/prepareDirectories", one level deeper than
     * OB_INSTALL_PREPARE_DIRECTORIES.
     */
    public static final String ARBITRATION_INSTALL_PREPARE_DIRECTORIES =
            PREFIX + "/ob/install/arbitration/prepareDirectories";
    /**
     * Unlike the arbitration install path, this one has no "install" level:
     * "/api/v1/ob/arbitration/cleanArbitrationReplica".
     */
    public static final String CLEAN_OB_ARBITRATION_REPLICA = PREFIX + "/ob/arbitration/cleanArbitrationReplica";

    public static final String OB_INSTALL_PREPARE_CGROUP_ENV = PREFIX + "/ob/install/prepareCGroupEnv";
    public static final String OB_INSTALL_CLEAN_DIRECTORIES = PREFIX + "/ob/install/cleanDirectories";
    public static final String OB_INSTALL_CLEAN_CGROUP_ENV = PREFIX + "/ob/install/cleanCGroupEnv";
    /**
     * Upgrade has its own level: "/api/v1/ob/upgrade/runScript".
     */
    public static final String OB_RUN_UPGRADE_SCRIPT = PREFIX + "/ob/upgrade/runScript";

    /**
     * The name says deps lib but the action is "prepareJniPkgDirectories";
     * PREPARE_JVM_DEPS_LIB_DIRECTORIES on the next line is a separate action.
     */
    public static final String DEPS_LIB_PREPARE_DIRECTORIES = PREFIX + "/ob/install/prepareJniPkgDirectories";
    public static final String PREPARE_JVM_DEPS_LIB_DIRECTORIES = PREFIX + "/ob/install/prepareJvmDepsLibDirectories";
    public static final String CREATE_JNI_PACKAGE_SYMLINK = PREFIX + "/ob/install/jniPackageSymlink";

    /**
     * These sit directly under "/ob/"; RUN_IO_BENCH, GET_IO_BENCH_OUTPUT and
     * GENERATE_IO_BENCH_OUTPUT are three distinct actions.
     */
    public static final String OB_CHECK_NETWORK_CONNECT = PREFIX + "/ob/checkConnect";
    public static final String RUN_IO_BENCH = PREFIX + "/ob/ioBench";
    public static final String GET_IO_BENCH_OUTPUT = PREFIX + "/ob/ioBenchOutput";
    public static final String GENERATE_IO_BENCH_OUTPUT = PREFIX + "/ob/generateIoBenchOutput";

    /**
     * Server process paths add an "observer" level ("/api/v1/ob/observer/start"), arbitration
     * start adds "arbitration", and the remaining actions sit directly under "/ob/".
     */
    public static final String START_OB_SERVER_PROCESS = PREFIX + "/ob/observer/start";
    public static final String START_ARBITRATION_PROCESS = PREFIX + "/ob/arbitration/start";
    public static final String ACCESS_OB_SERVER_PROCESS = PREFIX + "/ob/observer/access";
    public static final String GET_OB_VERSION = PREFIX + "/ob/observer/version";
    public static final String BOOTSTRAP_OB = PREFIX + "/ob/bootstrap";
    public static final String CLEAN_OB_DATA_FILES = PREFIX + "/ob/cleanDataFiles";
    public static final String CLEAN_OB_ALL_FILES = PREFIX + "/ob/cleanAllFiles";
    public static final String CLEAN_ARBITRATION_FILES = PREFIX + "/ob/cleanArbitrationFiles";
    public static final String IMPORT_TIME_ZONE_INFO = PREFIX + "/ob/importTimeZoneInfo";
    public static final String IMPORT_SRS_INFO = PREFIX + "/ob/importSrsInfo";
    public static final String OB_PROCESS_INFO = PREFIX + "/ob/getProcessInfo";
    public static final String GET_OB_UPGRADE_DEP_FILE = PREFIX + "/ob/getObUpgradeDepFile";
    public static final String UPLOAD_OB_SSL_CERTIFICATE = PREFIX + "/ob/uploadSSLCertificate";
    public static final String REMOVE_OB_SSL_CERTIFICATE = PREFIX + "/ob/removeSSLCertificate";
    public static final String UPLOAD_OB_LICENSE = PREFIX + "/ob/uploadLicense";
    public static final String OB_SET_SYSTEMD_CGROUP = PREFIX + "/ob/setObSystemdCgroup";

    /**
     * Proxy paths use "/obproxy/", with install and upgrade directory preparation each nested one
     * level deeper.
     */
    public static final String OBPROXY_INSTALL_PREPARE_DIRECTORIES = PREFIX + "/obproxy/install/prepareDirectories";
    public static final String OBPROXY_UPGRADE_PREPARE_DIRECTORIES = PREFIX + "/obproxy/upgrade/prepareDirectories";
    public static final String OBPROXY_INSTALL_PATH = PREFIX + "/obproxy/getInstallPath";
    public static final String OBPROXY_PROCESS_INFO = PREFIX + "/obproxy/getProcessInfo";
    public static final String OBPROXY_REMOVE_INSTALL_DIR = PREFIX + "/obproxy/removeInstallDir";
    public static final String OBPROXY_COPY_CONFIG_DB_FILE = PREFIX + "/obproxy/copyConfigDbFile";
    public static final String START_OBPROXY = PREFIX + "/obproxy/start";
    /**
     * One level below START_OBPROXY: "/api/v1/obproxy/obproxyd/start".
     */
    public static final String START_OBPROXYD = PREFIX + "/obproxy/obproxyd/start";

    public static final String CLEAN_OBPROXY_FILES = PREFIX + "/obproxy/cleanFiles";
    public static final String GET_OBPROXY_RSLIST_FILE = PREFIX + "/obproxy/getRsListFile";
    public static final String UPLOAD_OBPROXY_SSL_CERTIFICATE = PREFIX + "/obproxy/uploadSSLCertificate";
    public static final String REMOVE_OBPROXY_SSL_CERTIFICATE = PREFIX + "/obproxy/removeSSLCertificate";

    /**
     * Log service paths sit under "/logservice/"; after the install and clean paths they group by
     * object (server, cluster, zone, param, credential, storage) followed by the action, e.g.
     * "/api/v1/logservice/zone/add".
     */
    public static final String LOGSERVICE_INSTALL_PREPARE_DIRECTORIES = PREFIX + "/logservice/install/prepareDirectories";
    public static final String LOGSERVICE_CLEAN_STORAGE_DIR = PREFIX + "/logservice/cleanStorageDir";
    public static final String LOGSERVICE_CLEAN_INSTALL_DIR = PREFIX + "/logservice/cleanInstallDir";
    public static final String LOGSERVICE_SERVER_START = PREFIX + "/logservice/server/start";
    public static final String LOGSERVICE_SERVER_STOP = PREFIX + "/logservice/server/stop";
    public static final String LOGSERVICE_SERVER_CHECK = PREFIX + "/logservice/server/check";
    public static final String LOGSERVICE_SERVER_ADD = PREFIX + "/logservice/server/add";
    public static final String LOGSERVICE_SERVER_DELETE = PREFIX + "/logservice/server/delete";
    public static final String LOGSERVICE_SERVER_SHOW = PREFIX + "/logservice/server/show";
    public static final String LOGSERVICE_CLUSTER_BOOTSTRAP = PREFIX + "/logservice/cluster/bootstrap";
    public static final String LOGSERVICE_CLUSTER_CHECK = PREFIX + "/logservice/cluster/check";
    public static final String LOGSERVICE_CLUSTER_SHOW_ACCESS_POINT = PREFIX + "/logservice/cluster/showAccessPoint";
    public static final String LOGSERVICE_ZONE_ADD = PREFIX + "/logservice/zone/add";
    public static final String LOGSERVICE_ZONE_START = PREFIX + "/logservice/zone/start";
    public static final String LOGSERVICE_ZONE_STOP = PREFIX + "/logservice/zone/stop";
    public static final String LOGSERVICE_ZONE_DELETE = PREFIX + "/logservice/zone/delete";
    public static final String LOGSERVICE_ZONE_SHOW = PREFIX + "/logservice/zone/show";
    public static final String LOGSERVICE_PARAM_LIST = PREFIX + "/logservice/param/list";
    public static final String LOGSERVICE_PARAM_VERSION = PREFIX + "/logservice/param/version";
    public static final String LOGSERVICE_PARAM_SET = PREFIX + "/logservice/param/set";
    /**
     * A separate action from LOGSERVICE_PARAM_SET: "setServerOnly" versus "set".
     */
    public static final String LOGSERVICE_PARAM_SET_SERVER_ONLY = PREFIX + "/logservice/param/setServerOnly";
    public static final String LOGSERVICE_PARAM_VERSION_STATUS = PREFIX + "/logservice/param/versionStatus";
    public static final String LOGSERVICE_CREDENTIAL_ROTATE = PREFIX + "/logservice/credential/rotate";
    public static final String LOGSERVICE_STORAGE_CHECK = PREFIX + "/logservice/storage/check";

    /**
     * Server lifecycle paths add a "server" level; the cleanup and connectivity paths below sit
     * directly under "/binlog/".
     */
    public static final String DEPLOY_BINLOG_SERVER = PREFIX + "/binlog/server/deploy";
    public static final String UPGRADE_BINLOG_SERVER = PREFIX + "/binlog/server/upgrade";
    public static final String START_BINLOG_SERVER = PREFIX + "/binlog/server/start";
    public static final String CLEAN_ALL_BINLOG_FILES = PREFIX + "/binlog/cleanAllFiles";
    /**
     * Name and path differ: the action segment is "cleanSpecifiedDir".
     */
    public static final String CLEAN_BINLOG_DIR = PREFIX + "/binlog/cleanSpecifiedDir";
    public static final String BINLOG_CHECK_METADB_CONNECTIVITY = PREFIX + "/binlog/checkMetaDbConnectivity";

    /**
     * Backup agent paths under "/backup/agent/"; CLEAN_BACKUP_DATA lives here too although its
     * name omits AGENT.
     */
    public static final String GENERATE_BACKUP_AGENT_CONFIG_FILE = PREFIX + "/backup/agent/generateConfigFile";
    public static final String START_BACKUP_AGENT = PREFIX + "/backup/agent/start";
    public static final String STOP_BACKUP_AGENT = PREFIX + "/backup/agent/stop";
    public static final String CHECK_BACKUP_AGENT_ONLINE = PREFIX + "/backup/agent/online";
    public static final String PREPARE_BACKUP_AGENT_DIRECTORIES = PREFIX + "/backup/agent/prepareDirectories";
    public static final String CLEAN_BACKUP_AGENT_FILES = PREFIX + "/backup/agent/cleanFiles";
    public static final String CLEAN_BACKUP_DATA = PREFIX + "/backup/agent/cleanBackupData";
    public static final String CLEAN_BACKUP_AGENT_LOG = PREFIX + "/backup/agent/cleanBackupAgentLog";

    /**
     * Backup file paths under "/backup/file/"; the physical dump and its check are separate
     * actions, "dumpPhysical" and "dumpPhysicalCheck".
     */
    public static final String CHECK_BACKUP_FILE_EXISTS = PREFIX + "/backup/file/exists";
    public static final String FIND_BACKUP_FILE = PREFIX + "/backup/file/find";
    public static final String CLEAN_BACKUP_FILE = PREFIX + "/backup/file/clean";
    public static final String DUMP_LOGICAL_BACKUP_FILE = PREFIX + "/backup/file/dumpLogical";
    public static final String DUMP_PHYSICAL_BACKUP_FILE = PREFIX + "/backup/file/dumpPhysical";
    public static final String DUMP_PHYSICAL_BACKUP_FILE_CHECK = PREFIX + "/backup/file/dumpPhysicalCheck";
    /**
     * Storage paths under "/backup/storage/"; CLEAN_PHYSICAL_BACKUP_FILE and
     * LIST_PHYSICAL_BACKUP_FILE resolve to the storage "delete" and "list" actions, not to
     * "/backup/file/".
     */
    public static final String GET_BACKUP_STORAGE_USAGE = PREFIX + "/backup/storage/usage";
    public static final String CLEAN_PHYSICAL_BACKUP_FILE = PREFIX + "/backup/storage/delete";
    public static final String LIST_PHYSICAL_BACKUP_FILE = PREFIX + "/backup/storage/list";
    public static final String TEST_BACKUP_STORAGE = PREFIX + "/backup/storage/test";

    public static final String GET_TASK_STATUS = PREFIX + "/task/status";

    /**
     * GET_LOG_TAILER_ALARMS maps to the short action "alarms": "/api/v1/log/alarms".
     */
    public static final String QUERY_LOG = PREFIX + "/log/query";
    public static final String DOWNLOAD_LOG = PREFIX + "/log/download";
    public static final String GET_LOG_TAILER_ALARMS = PREFIX + "/log/alarms";

    /**
     * Item collection nests an extra "item" level: "/api/v1/snapshot/item/collect".
     */
    public static final String DOWNLOAD_SNAPSHOT = PREFIX + "/snapshot/download";
    public static final String COLLECT_ITEM_SNAPSHOT = PREFIX + "/snapshot/item/collect";

}
