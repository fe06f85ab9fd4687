/*
 * Drives AgentExecutor over HTTP against one shared StandInAgent, which startAgent builds from the
 * agent-replies.json resource and stopAgent shuts down after all tests. Each test method covers
 * one area of the API. It checks results against that reply file, against the local machine (CPU
 * count, processes, ports, clock), or against files it writes into a per-test temporary directory.
 * A call whose result is not asserted only has to return without throwing.
 * runsTheLogServiceCluster also starts a second, short-lived agent with a single reply so it can
 * cover an empty server list.
 */
package com.veldevel.ocp.executor;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veldevel.ocp.agentstub.StandInAgent;
import com.veldevel.ocp.executor.executor.AgentExecutor;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.constant.AgentApiPath;
import com.veldevel.ocp.executor.model.agent.request.ChangeModuleConfigRequest;
import com.veldevel.ocp.executor.model.agent.request.ReinstallAgentRequest;
import com.veldevel.ocp.executor.model.agent.request.RestartAgentRequest;
import com.veldevel.ocp.executor.model.agent.request.UpdateAgentConfigRequest;
import com.veldevel.ocp.executor.model.arbitration.CleanArbitrationFilesRequest;
import com.veldevel.ocp.executor.model.backup.CleanPhysicalBackupFileResult;
import com.veldevel.ocp.executor.model.backup.ListPhysicalBackupFileResult;
import com.veldevel.ocp.executor.model.backup.request.BackupAgentInstallRequest;
import com.veldevel.ocp.executor.model.backup.request.BackupAgentOperationRequest;
import com.veldevel.ocp.executor.model.backup.request.CheckBackupFileExistsRequest;
import com.veldevel.ocp.executor.model.backup.request.CleanBackupAgentLogRequest;
import com.veldevel.ocp.executor.model.backup.request.CleanBackupDataRequest;
import com.veldevel.ocp.executor.model.backup.request.CleanBackupStorageRequest;
import com.veldevel.ocp.executor.model.backup.request.CleanPhysicalBackupFileRequest;
import com.veldevel.ocp.executor.model.backup.request.ComputeBackupFileSizeRequest;
import com.veldevel.ocp.executor.model.backup.request.DumpLogicalBackupFileRequest;
import com.veldevel.ocp.executor.model.backup.request.DumpPhysicalBackupFileRequest;
import com.veldevel.ocp.executor.model.backup.request.FindBackupFileRequest;
import com.veldevel.ocp.executor.model.backup.request.GenerateBackupAgentConfigFileRequest;
import com.veldevel.ocp.executor.model.backup.request.ListPhysicalBackupFileRequest;
import com.veldevel.ocp.executor.model.backup.request.TestBackupStorageRequest;
import com.veldevel.ocp.executor.model.binlog.request.CheckBinlogMetaDBConnectivityRequest;
import com.veldevel.ocp.executor.model.binlog.result.CheckBinlogMetaDBConnectivityResult;
import com.veldevel.ocp.executor.model.compute.CheckPortConnectItem;
import com.veldevel.ocp.executor.model.compute.CheckPortConnectResult;
import com.veldevel.ocp.executor.model.compute.HostInfoResult;
import com.veldevel.ocp.executor.model.compute.request.AgentDownloadLogRequest;
import com.veldevel.ocp.executor.model.compute.request.AgentQueryLogRequest;
import com.veldevel.ocp.executor.model.compute.request.BindCpuCoreConfigRequest;
import com.veldevel.ocp.executor.model.compute.request.CheckPortConnectRequest;
import com.veldevel.ocp.executor.model.compute.request.GetNicSpeedRequest;
import com.veldevel.ocp.executor.model.compute.request.OperationObShellProcessRequest;
import com.veldevel.ocp.executor.model.compute.request.UninstallPackageRequest;
import com.veldevel.ocp.executor.model.compute.request.UploadObLicenseInfoRequest;
import com.veldevel.ocp.executor.model.event.CollectItemRequest;
import com.veldevel.ocp.executor.model.event.DownloadSnapshotRequest;
import com.veldevel.ocp.executor.model.file.CheckDirEmptyResult;
import com.veldevel.ocp.executor.model.file.HostDirectoryPermissionCheckResult;
import com.veldevel.ocp.executor.model.file.request.CheckDirEmptyRequest;
import com.veldevel.ocp.executor.model.file.request.CheckDirectoryPermissionRequest;
import com.veldevel.ocp.executor.model.file.request.DownloadFileRequest;
import com.veldevel.ocp.executor.model.file.request.GetDirectoryUsedBytesRequest;
import com.veldevel.ocp.executor.model.file.request.GetFileExistsRequest;
import com.veldevel.ocp.executor.model.file.request.GetRealPathRequest;
import com.veldevel.ocp.executor.model.file.request.ReadRpmNameRequest;
import com.veldevel.ocp.executor.model.file.request.RemoveFilesRequest;
import com.veldevel.ocp.executor.model.logservice.LogServiceServerInfo;
import com.veldevel.ocp.executor.model.logservice.LogServiceServerInnerStatus;
import com.veldevel.ocp.executor.model.logservice.LogServiceZoneInnerStatus;
import com.veldevel.ocp.executor.model.logservice.StorageConnectivityResult;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceAddServerRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceAddZoneRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceBaseRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceBootstrapRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceCheckServerRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceCheckStorageRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceCleanInstallDirRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceCleanStorageDirRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceDeleteServerRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceInstallRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceRotateAccessKeyRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceSetParamRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceShowServerRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceShowZoneRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceStartRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceStopRequest;
import com.veldevel.ocp.executor.model.logservice.request.LogServiceZoneNameRequest;
import com.veldevel.ocp.executor.model.monitor.HttpConfig;
import com.veldevel.ocp.executor.model.ob.ImportSrsInfoRequest;
import com.veldevel.ocp.executor.model.ob.ImportTimeZoneInfoRequest;
import com.veldevel.ocp.executor.model.ob.IoBenchStair;
import com.veldevel.ocp.executor.model.ob.MakeDepsLibDirRequest;
import com.veldevel.ocp.executor.model.ob.MakeJniPackageSymlinkRequest;
import com.veldevel.ocp.executor.model.ob.ObInstallPreCheckResult;
import com.veldevel.ocp.executor.model.ob.PrepareJvmDepsLibDirectoriesRequest;
import com.veldevel.ocp.executor.model.ob.request.AccessObServerProcessRequest;
import com.veldevel.ocp.executor.model.ob.request.BootstrapRequest;
import com.veldevel.ocp.executor.model.ob.request.CleanBinlogFilesRequest;
import com.veldevel.ocp.executor.model.ob.request.CleanFilesRequest;
import com.veldevel.ocp.executor.model.ob.request.CleanObArbitrationReplicaRequest;
import com.veldevel.ocp.executor.model.ob.request.DeployBinlogServerRequest;
import com.veldevel.ocp.executor.model.ob.request.GenerateIoBenchOutputRequest;
import com.veldevel.ocp.executor.model.ob.request.GetIoBenchOutputRequest;
import com.veldevel.ocp.executor.model.ob.request.GetObUpgradeDepFileRequest;
import com.veldevel.ocp.executor.model.ob.request.GetObVersionRequest;
import com.veldevel.ocp.executor.model.ob.request.HandleCGroupEnvRequest;
import com.veldevel.ocp.executor.model.ob.request.IoBenchRequest;
import com.veldevel.ocp.executor.model.ob.request.MakeArbitrationDirRequest;
import com.veldevel.ocp.executor.model.ob.request.ObClusterInstallRequest;
import com.veldevel.ocp.executor.model.ob.request.RemoveObSSLCertificateRequest;
import com.veldevel.ocp.executor.model.ob.request.RunUpgradeScriptRequest;
import com.veldevel.ocp.executor.model.ob.request.StartArbitrationServiceRequest;
import com.veldevel.ocp.executor.model.ob.request.StartBinlogServerRequest;
import com.veldevel.ocp.executor.model.ob.request.StartObServerProcessRequest;
import com.veldevel.ocp.executor.model.ob.request.UpgradeBinlogServerRequest;
import com.veldevel.ocp.executor.model.ob.request.UploadObSSLCertificateRequest;
import com.veldevel.ocp.executor.model.obproxy.request.CleanObproxyFilesRequest;
import com.veldevel.ocp.executor.model.obproxy.request.CopyObproxyConfigDbFileRequest;
import com.veldevel.ocp.executor.model.obproxy.request.GetObproxyInstallPathRequest;
import com.veldevel.ocp.executor.model.obproxy.request.ObproxyInstallRequest;
import com.veldevel.ocp.executor.model.obproxy.request.ObproxyProcessInfoRequest;
import com.veldevel.ocp.executor.model.obproxy.request.ObproxyUpgradeRequest;
import com.veldevel.ocp.executor.model.obproxy.request.RemoveObProxySSLCertificateRequest;
import com.veldevel.ocp.executor.model.obproxy.request.RemoveObproxyInstallDirRequest;
import com.veldevel.ocp.executor.model.obproxy.request.StartObproxyRequest;
import com.veldevel.ocp.executor.model.obproxy.request.StartObproxydRequest;
import com.veldevel.ocp.executor.model.obproxy.request.UploadObProxySSLCertificateRequest;
import com.veldevel.ocp.executor.model.pkg.request.ExtractPackageRequest;
import com.veldevel.ocp.executor.model.pkg.request.GetPackageInfoRequest;
import com.veldevel.ocp.executor.model.pkg.request.InstallPackageRequest;
import com.veldevel.ocp.executor.model.process.FindProcessParam;
import com.veldevel.ocp.executor.model.process.request.CheckProcessExistsRequest;
import com.veldevel.ocp.executor.model.process.request.GetProcessInfoRequest;
import com.veldevel.ocp.executor.model.process.request.GetRslistFileContentRequest;
import com.veldevel.ocp.executor.model.process.request.SetProcessOomScoreAdjRequest;
import com.veldevel.ocp.executor.model.process.request.StopProcessRequest;
import com.veldevel.ocp.executor.model.system.DiskUsage;
import com.veldevel.ocp.executor.model.system.request.CheckCommandExistsRequest;
import com.veldevel.ocp.executor.model.system.request.CheckPortOccupiedRequest;
import com.veldevel.ocp.executor.model.system.request.CheckUserExistsRequest;
import com.veldevel.ocp.executor.model.system.request.CreateUserRequest;
import com.veldevel.ocp.executor.model.system.request.GetDiskUsageRequest;
import com.veldevel.ocp.executor.model.system.request.GetJdkVersionsRequest;
import com.veldevel.ocp.executor.model.system.request.GetSystemLimitInfoRequest;
import com.veldevel.ocp.executor.model.system.request.NetInstallPackageRequest;
import com.veldevel.ocp.executor.model.system.request.ServiceRequest;
import com.veldevel.ocp.executor.model.system.request.SetClockSourceRequest;
import com.veldevel.ocp.executor.model.system.request.SetKernelParamRequest;
import com.veldevel.ocp.executor.model.system.request.SetSecurityLimitRequest;
import com.veldevel.ocp.executor.model.system.request.SetSelinuxRequest;
import com.veldevel.ocp.executor.model.system.request.SetSwapRequest;
import com.veldevel.ocp.executor.model.system.request.SetTHPRequest;
import com.veldevel.ocp.executor.model.task.AsyncTaskResult;
import com.veldevel.ocp.executor.model.task.TaskStatus;
import com.veldevel.ocp.executor.model.task.request.GetTaskStatusRequest;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ws.rs.core.Response;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each area of the agent API, through AgentExecutor against the stand-in agent and its reply file.
 */
class AgentJobsTest {

    /**
     * Shared by every test. It is created once in startAgent and stopped once in stopAgent, so no
     * test may stop it itself.
     */
    private static StandInAgent agent;
    /**
     * Built once against the shared agent's port and reused by every test.
     */
    private static AgentExecutor executor;

    /**
     * JUnit injects a new temporary directory into this instance field for each test and deletes
     * it afterwards, so files written in one test never appear in another.
     */
    @TempDir
    Path dir;

    /**
     * Runs once before any test, which is why the method and the fields it fills are static.
     */
    @BeforeAll
    static void startAgent() throws Exception {
        // The resource URI is turned into a Path, which works while the resource is a plain file
        // on the class path. A resource inside a jar would make Paths.get throw.
        Path replies = Paths.get(AgentJobsTest.class.getResource("/agent-replies.json").toURI());
        // Port 0 is passed here, and executorFor reads the actual port back with getPort instead
        // of assuming a number.
        agent = new StandInAgent(0, StandInAgent.readReplies(replies));
        executor = executorFor(agent);
    }

    @AfterAll
    static void stopAgent() {
        // Runs once after all tests. Without it the agent would keep listening until the JVM
        // exits.
        agent.stop();
    }

    static AgentExecutor executorFor(StandInAgent agent) {
        // Connects over loopback to the given agent's port. It takes the agent as a parameter so
        // runsTheLogServiceCluster can aim a second executor at a second agent.
        return new AgentExecutor(ConnectProperties.builder().hostAddress("127.0.0.1").httpPort(agent.getPort()).build());
    }

    @Test
    void readsTheHostClock() {
        long now = System.currentTimeMillis();
        assertEquals(now, executor.getHostTime().toInstant().toEpochMilli(), 1000);
        assertEquals(now, executor.getHostTimeWithReadTimeout(1000).toInstant().toEpochMilli(), 1000);
        // The clock difference must fall between -200 and 200 ms. get() unwraps the value that
        // getClockDiffMillis returns.
        assertEquals(0, executor.getClockDiffMillis().get(), 200);
    }

    @Test
    void controlsTheAgent() {
        // The state is compared as the exact string RUNNING.
        assertEquals("RUNNING", executor.agentStatus(1000).getState());
        UpdateAgentConfigRequest update = UpdateAgentConfigRequest.builder()
                .configs(Collections.singletonMap("log.level", "debug")).build();
        assertTrue(executor.updateAgentConfig(update).getSuccessful());
        // Nothing is asserted here; the call passes as long as it does not throw.
        executor.changeModuleConfig(new ChangeModuleConfigRequest());
    }

    @Test
    void followsEveryAgentTask() {
        // Arrays.asList evaluates its arguments left to right, so all 33 tasks are started before
        // any status is read. Every request except the directory one is built with no fields set.
        List<AsyncTaskResult> tasks = Arrays.asList(
                executor.restartAgent(RestartAgentRequest.builder().build()),
                executor.reinstallAgent(new ReinstallAgentRequest()),
                executor.downloadFile(new DownloadFileRequest()),
                executor.getDirectoryUsedBytes(GetDirectoryUsedBytesRequest.builder().directory("/tmp").build()),
                executor.installPackage(new InstallPackageRequest()),
                executor.extractPackage(new ExtractPackageRequest()),
                executor.netInstallPackage(new NetInstallPackageRequest()),
                executor.obIoBench(new IoBenchRequest()),
                executor.generateObIoBenchOutput(new GenerateIoBenchOutputRequest()),
                executor.bootstrapOb(new BootstrapRequest()),
                executor.cleanAllObFiles(new CleanFilesRequest()),
                executor.importTimeZoneInfo(new ImportTimeZoneInfoRequest()),
                executor.importSrsInfo(new ImportSrsInfoRequest()),
                executor.runUpgradeScript(new RunUpgradeScriptRequest()),
                executor.deployBinlogServer(new DeployBinlogServerRequest()),
                executor.upgradeBinlogServer(new UpgradeBinlogServerRequest()),
                executor.startBinlogServer(new StartBinlogServerRequest()),
                executor.cleanAllBinlogFiles(new CleanBinlogFilesRequest()),
                executor.cleanBinlogSpecifiedDir(new CleanBinlogFilesRequest()),
                executor.collectSnapshotByItem(new CollectItemRequest()),
                executor.cleanLogServiceStorageDir(new LogServiceCleanStorageDirRequest()),
                executor.cleanLogServiceInstallDir(new LogServiceCleanInstallDirRequest()),
                executor.startLogService(new LogServiceStartRequest()),
                executor.stopLogService(new LogServiceStopRequest()),
                executor.addLogServiceServer(new LogServiceAddServerRequest()),
                executor.deleteLogServiceServer(new LogServiceDeleteServerRequest()),
                executor.bootstrapLogService(new LogServiceBootstrapRequest()),
                executor.addLogServiceZone(new LogServiceAddZoneRequest()),
                executor.startLogServiceZone(new LogServiceZoneNameRequest()),
                executor.stopLogServiceZone(new LogServiceZoneNameRequest()),
                executor.deleteLogServiceZone(new LogServiceZoneNameRequest()),
                executor.setLogServiceParam(new LogServiceSetParamRequest()),
                executor.setLogServiceParamServerOnly(new LogServiceSetParamRequest()));
        // Collects task tokens to catch duplicates. HashSet.add returns false for a token already
        // seen, and that fails the assertion.
        Set<String> tokens = new HashSet<>();
        for (AsyncTaskResult task : tasks) {
            assertTrue(tokens.add(task.getTaskToken()));
            // Each token is looked up on its own. The task must report both finished and
            // successful, so a task that finished but failed also fails the test.
            TaskStatus status = executor.getTaskStatus(new GetTaskStatusRequest(task.getTaskToken()));
            assertTrue(status.isFinished() && status.isSuccessful());
        }
    }

    @Test
    void worksWithFilesOnTheHost() throws IOException {
        // The temporary directory gets a one-byte file a.log, an empty directory sub and a
        // symbolic link to sub, while missing is never created. Creating the link throws on file
        // systems without symbolic-link support.
        Path file = Files.write(dir.resolve("a.log"), "a".getBytes());
        Path sub = Files.createDirectory(dir.resolve("sub"));
        Path link = Files.createSymbolicLink(dir.resolve("link"), sub);
        String missing = dir.resolve("missing").toString();
        assertTrue(executor.getFileExists(GetFileExistsRequest.builder().filePath(file.toString()).build()).isExists());
        assertFalse(executor.getFileExists(GetFileExistsRequest.builder().filePath(missing).build()).isExists());
        CheckDirEmptyResult empty = executor.checkDirEmpty(new CheckDirEmptyRequest(sub.toString()));
        assertTrue(empty.isExists() && empty.isEmpty());
        // dir holds a.log, sub and link, so it must not be reported empty.
        assertFalse(executor.checkDirEmpty(new CheckDirEmptyRequest(dir.toString())).isEmpty());
        assertFalse(executor.checkDirEmpty(new CheckDirEmptyRequest(missing)).isExists());
        // The expected value comes from toRealPath rather than sub.toString(). The temporary
        // directory's own path may pass through symbolic links that the agent also resolves.
        assertEquals(sub.toRealPath().toString(), executor.getRealPath(new GetRealPathRequest(link.toString())).getPath());
        assertFalse(executor.getRealPath(new GetRealPathRequest(missing)).getExists());
        assertEquals(HostDirectoryPermissionCheckResult.HAS_PERMISSION,
                executor.checkDirectoryPermission(new CheckDirectoryPermissionRequest()));
        // The file holds only the letter a, so the expected package name cannot come from its
        // contents.
        assertEquals("server-4.2.1.0-1.el7.x86_64",
                executor.readRpmName(new ReadRpmNameRequest(file.toString())).getRpmName());
        assertTrue(executor.getObShellFileExists(new OperationObShellProcessRequest()).isExists());
        // sub is still empty at this point, so it can be removed along with the file. link is left
        // pointing at nothing, and JUnit removes it with the directory.
        executor.removeFiles(new RemoveFilesRequest(Arrays.asList(file.toString(), sub.toString())));
        assertFalse(Files.exists(file) || Files.exists(sub));
    }

    @Test
    void handlesPackages() {
        // get(0) throws if the reply holds no package entries.
        assertEquals("4.2.1.0", executor.getPackageInfo(new GetPackageInfoRequest("server"))
                .getPackageInfoList().get(0).getVersion());
        assertTrue(executor.uninstallPackage(UninstallPackageRequest.builder().packageName("server").build())
                .getChanged());
    }

    @Test
    void readsAndSetsHostFacts() throws IOException {
        HostInfoResult host = executor.getRemoteHostInfo();
        // The CPU count must match this JVM's view of the machine, which holds only when the agent
        // reports the local host.
        assertEquals(Runtime.getRuntime().availableProcessors(), host.getCpuCount());
        assertTrue(host.getAvailableMemory() > 0 && host.getAvailableMemory() <= host.getTotalMemory());
        // Accepts digits with optional dots, one space, an optional unit prefix and B, for example
        // 15.5 GB or 512 B.
        assertTrue(host.getTotalMemByBinaryUnit().matches("[\\d.]+ [KMGTPE]?B"));
        // Shifting the byte total right by 30 divides it by 2^30 and drops the remainder, so
        // 17179869184 bytes gives 16. The available gigabytes may not exceed that figure.
        assertTrue(host.getAvailableMemoryInGB() <= host.getTotalMemory() >> 30);
        assertEquals(2, executor.getNicSpeedInfo(new GetNicSpeedRequest()).getResultList().size());
        assertTrue(executor.commandExists(new CheckCommandExistsRequest("sh")));
        assertFalse(executor.commandExists(new CheckCommandExistsRequest("no-such-command")));
        // The uid is compared as the string 0, not as a number.
        assertEquals("0", executor.userExists(new CheckUserExistsRequest("root")).getUid());
        assertFalse(executor.userExists(new CheckUserExistsRequest("no-such-user")).getExists());
        DiskUsage usage = executor.getDiskUsage(new GetDiskUsageRequest(dir.toString()));
        // This line unboxes all three Long counts, so a null count throws here instead of failing
        // the assertion.
        assertTrue(usage.getTotalBytes() >= usage.getUsedBytes() && usage.getFreeBytes() > 0);
        // taken stays bound until the try block ends, so its port is occupied while both checks
        // run. free comes from a socket that is already closed, so that port must be reported
        // unoccupied. For each single-port request only the first result entry is read.
        try (ServerSocket taken = new ServerSocket(0)) {
            int free = freePort();
            assertTrue(executor.checkPortOccupied(new CheckPortOccupiedRequest(taken.getLocalPort()))
                    .getResultList().get(0).getOccupied());
            assertFalse(executor.checkPortOccupied(new CheckPortOccupiedRequest(free))
                    .getResultList().get(0).getOccupied());
        }
        // The soft limit comes back as the string 65535.
        assertEquals("65535", executor.getSystemLimitInfo(new GetSystemLimitInfoRequest())
                .getLimitInfo().getSoftValue());
        assertEquals(2, executor.getJdkVersions(new GetJdkVersionsRequest()).getVersions().size());
        // Only getIsSkipped is checked. The calls after it pass if they do not throw.
        assertFalse(executor.setSecurityLimit(new SetSecurityLimitRequest()).getIsSkipped());
        executor.createUser(new CreateUserRequest());
        executor.setKernelParam(new SetKernelParamRequest());
        executor.setSelinux(new SetSelinuxRequest());
        executor.setSwap(new SetSwapRequest());
        executor.setTHP(new SetTHPRequest());
        executor.setClockSource(new SetClockSourceRequest());
        executor.startService(new ServiceRequest("chronyd"));
        executor.stopService(new ServiceRequest("chronyd"));
    }

    @Test
    void worksWithProcesses() {
        // The runtime name has the form pid@host, for example 12345@buildhost, so the text before
        // @ is this JVM's process id. The agent must find that pid and also a process named java.
        int pid = Integer.parseInt(ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
        assertTrue(executor.processExists(new CheckProcessExistsRequest(FindProcessParam.byPid(pid))));
        assertTrue(executor.processExists(new CheckProcessExistsRequest(FindProcessParam.byName("java"))));
        assertFalse(executor.processExists(new CheckProcessExistsRequest(FindProcessParam.byName("no-such-process"))));
        // For observer, the process info must report pid 42. The stop and OOM-score calls that
        // follow only have to return without throwing.
        FindProcessParam observer = FindProcessParam.byName("observer");
        assertEquals(42, executor.getProcessInfoByName(new GetProcessInfoRequest(observer))
                .getProcessInfoList().get(0).getPid());
        executor.stopProcess(new StopProcessRequest(observer));
        executor.setProcessOomScoreAdjByName(new SetProcessOomScoreAdjRequest("observer", -1000));
        // bindCpuCore returns the requested range 0-3, while getBindCpuCoreRange with an empty
        // request reports 0-7.
        assertEquals("0-3", executor.bindCpuCore(new BindCpuCoreConfigRequest("observer", "0-3"))
                .getCpuCoreBindRange());
        assertEquals("0-7", executor.getBindCpuCoreRange(new BindCpuCoreConfigRequest()).getCpuCoreBindRange());
        executor.startObShellProcess(new OperationObShellProcessRequest());
        executor.stopObShellProcess(new OperationObShellProcessRequest());
    }

    @Test
    void installsAndLooksAfterTheDatabaseServer() throws IOException {
        // One empty request is reused for the pre-check and for both directory calls.
        ObClusterInstallRequest install = new ObClusterInstallRequest();
        ObInstallPreCheckResult check = executor.obInstallPreCheck(install);
        // The pre-check must fail, with exactly one failed item.
        assertFalse(check.allPassed());
        assertEquals(1, check.failCount());
        // None of the calls from here through startObServerProcess has its result checked; each
        // passes if it does not throw.
        executor.obInstallPrepareDirectories(install);
        executor.obInstallCleanDirectories(install);
        executor.obInstallPrepareCGroupEnv(new HandleCGroupEnvRequest());
        executor.obInstallCleanCGroupEnv(new HandleCGroupEnvRequest());
        executor.setObSystemdCgroup();
        executor.depsLibPrepareDirectories(new MakeDepsLibDirRequest());
        executor.prepareJvmDepsLibDirectories(new PrepareJvmDepsLibDirectoriesRequest());
        executor.createJniPackageSymlink(new MakeJniPackageSymlinkRequest());
        executor.startObServerProcess(new StartObServerProcessRequest());
        assertEquals("4.2.1.0-100000102023111309",
                executor.getObVersionFromCmdline(new GetObVersionRequest()).getObVersion());
        assertTrue(executor.accessObServerProcess(new AccessObServerProcessRequest()).getAccessible());
        executor.cleanObDataFiles(new CleanFilesRequest());
        assertEquals(42, executor.getObProcessInfo(new ObproxyProcessInfoRequest()).getPid());
        // open listens on the loopback address, which is the host the item names, with a backlog
        // of 50. closed is a port whose socket has already been closed.
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            int closed = freePort();
            CheckPortConnectItem item = new CheckPortConnectItem("127.0.0.1", Arrays.asList(open.getLocalPort(), closed));
            CheckPortConnectResult connect = executor.checkNetworkConnect(new CheckPortConnectRequest(singletonList(item)));
            // With one port reachable and one not, the result must be neither all connectable nor
            // all unreachable. The failed list must hold only the closed port.
            assertFalse(connect.isAllConnectable() || connect.isAllNotConnectable());
            assertEquals(singletonList(closed), connect.getFailedList().get(0).getPortList());
        }
        // The dependency file content is compared as one exact line.
        assertEquals("- version: 4.2.1.0", executor.getObUpgradeDepFile(new GetObUpgradeDepFileRequest()).getContent());
        executor.uploadObSSLCertificate(new UploadObSSLCertificateRequest());
        executor.removeObSSLCertificate(new RemoveObSSLCertificateRequest());
        executor.uploadObLicense(new UploadObLicenseInfoRequest("license", "content"));
    }

    @Test
    void measuresDiskIo() {
        List<IoBenchStair> stairs = executor.getObIoBenchOutput(new GetIoBenchOutputRequest()).getIoBenchStairs();
        // The double quotes are part of the returned text. The first stair is a read and the
        // second a write.
        assertEquals("\"read:16K:123us:5000\"", stairs.get(0).toIoCalibrationInfo());
        assertEquals("\"write:2048K:4500us:300\"", stairs.get(1).toIoCalibrationInfo());
    }

    @Test
    void runsTheArbitrationService() {
        // No return value is checked for these four calls; the test passes if none of them throws.
        executor.arbitrationPrepareDirectories(new MakeArbitrationDirRequest());
        executor.startArbitrationServiceProcess(new StartArbitrationServiceRequest());
        executor.cleanArbitrationFiles(new CleanArbitrationFilesRequest());
        executor.cleanObArbitrationReplicas(new CleanObArbitrationReplicaRequest());
    }

    @Test
    void runsTheProxy() {
        executor.obproxyInstallPrepareDirectories(new ObproxyInstallRequest());
        executor.obproxyUpgradePrepareDirectories(new ObproxyUpgradeRequest());
        // Port 2883 goes through each request's one-argument constructor.
        assertEquals("/home/admin/obproxy", executor.getObproxyInstallPath(new GetObproxyInstallPathRequest(2883)));
        executor.startObproxy(new StartObproxyRequest());
        executor.startObproxyd(new StartObproxydRequest());
        // The proxy pid 43 differs from the server pid 42 asserted earlier, so a mix-up between
        // the two replies would show.
        assertEquals(43, executor.getObproxyProcessInfo(new ObproxyProcessInfoRequest(2883)).getPid());
        assertTrue(executor.getRslistFileContent(new GetRslistFileContentRequest()).isExists());
        executor.uploadObProxySSLCertificate(new UploadObProxySSLCertificateRequest());
        executor.removeObProxySSLCertificate(new RemoveObProxySSLCertificateRequest());
        executor.cleanObproxyFiles(new CleanObproxyFilesRequest());
        executor.removeObproxyInstallDir(new RemoveObproxyInstallDirRequest());
        executor.copyObproxyConfigDbFile(new CopyObproxyConfigDbFileRequest());
    }

    @Test
    void checksTheBinlogMetaDb() {
        // The check must report the meta database as not connectable and classify the error as
        // DB_AUTH.
        CheckBinlogMetaDBConnectivityResult result = executor.checkBinlogMetaDBConnectivityWithDetail(
                CheckBinlogMetaDBConnectivityRequest.builder().host("metadb").port(3306).build());
        assertFalse(result.getConnectable());
        assertEquals(CheckBinlogMetaDBConnectivityResult.ErrorType.DB_AUTH, result.getErrorType());
    }

    @Test
    void runsTheBackupAgent() {
        // One operation request with a path and a user is shared by start, the online check and
        // stop.
        BackupAgentOperationRequest operation = new BackupAgentOperationRequest("/home/admin/backup", "admin");
        // The calls run in order: generate config, prepare directories, start, check online, stop,
        // then clean up. Only the online check is asserted.
        executor.generateBackupAgentConfigFile(new GenerateBackupAgentConfigFileRequest());
        executor.prepareBackupAgentDirectories(new BackupAgentInstallRequest());
        executor.startBackupAgent(operation);
        assertTrue(executor.backupAgentOnline(operation));
        executor.stopBackupAgent(operation);
        executor.cleanBackupAgentFiles(new BackupAgentInstallRequest());
        executor.cleanBackupData(new CleanBackupDataRequest());
        executor.cleanBackupAgentLog(new CleanBackupAgentLogRequest());
    }

    @Test
    void worksWithBackupFilesAndStorage() {
        assertTrue(executor.checkBackupFileExists(new CheckBackupFileExistsRequest("/backup/a")));
        assertEquals(2, executor.findBackupFile(new FindBackupFileRequest()).getFiles().size());
        assertEquals("logical", executor.dumpLogicalBackupFile(new DumpLogicalBackupFileRequest()).getContent());
        DumpPhysicalBackupFileRequest dump = new DumpPhysicalBackupFileRequest();
        assertEquals("physical", executor.dumpPhysicalBackupFile(dump).getContent());
        assertEquals("checked", executor.dumpPhysicalBackupFileCheck(dump).getContent());
        // files holds a CleanBackupStorageRequest and storage holds a
        // CleanPhysicalBackupFileRequest. cleanPhysicalBackupFile accepts either one, with or
        // without the 1000 argument, so four calls are made.
        CleanBackupStorageRequest files = new CleanBackupStorageRequest();
        CleanPhysicalBackupFileRequest storage = new CleanPhysicalBackupFileRequest();
        // Both calls with files must succeed and carry no message.
        for (CleanPhysicalBackupFileResult cleaned : Arrays.asList(executor.cleanPhysicalBackupFile(files),
                executor.cleanPhysicalBackupFile(files, 1000))) {
            assertTrue(cleaned.getSuccessful());
            assertNull(cleaned.getMessage());
        }
        // Both calls with storage must fail with the message access denied.
        for (CleanPhysicalBackupFileResult denied : Arrays.asList(executor.cleanPhysicalBackupFile(storage),
                executor.cleanPhysicalBackupFile(storage, 1000))) {
            assertFalse(denied.getSuccessful());
            assertEquals("access denied", denied.getMessage());
        }
        // A failed listing carries a null file list together with the message no such bucket.
        ListPhysicalBackupFileResult list = executor.listPhysicalBackupFiles(new ListPhysicalBackupFileRequest());
        assertFalse(list.getSuccessful());
        assertNull(list.getFiles());
        assertEquals("no such bucket", list.getMessage());
        assertEquals(4096L, executor.computeBackupFileSize(new ComputeBackupFileSizeRequest()).getSize());
        assertTrue(executor.testBackupStorage(new TestBackupStorageRequest()).getSuccessful());
    }

    @Test
    void readsLogsAndSnapshots() throws IOException {
        // One config with a read timeout of 2000 serves the log query and both downloads.
        HttpConfig config = HttpConfig.builder().readTimeout(2000).build();
        assertEquals("started", executor.queryLog(new AgentQueryLogRequest(), config)
                .getLogEntries().get(0).getLogLine());
        Path log = Files.write(dir.resolve("agent.log"), "line 1\nline 2\n".getBytes());
        Path snapshot = Files.write(dir.resolve("snapshot.tar"), new byte[] {1, 2, 3});
        // Response is AutoCloseable, so try-with-resources closes it even when the assertion
        // fails. The body must equal the bytes written above, line breaks included.
        try (Response response = executor.downloadLog(new AgentDownloadLogRequest(log.toString()), config)) {
            assertEquals("line 1\nline 2\n", response.readEntity(String.class));
        }
        // The three-byte snapshot must come back byte for byte, read as an array rather than as
        // text.
        try (Response response = executor.downloadSnapshot(new DownloadSnapshotRequest(snapshot.toString()), config)) {
            assertArrayEquals(new byte[] {1, 2, 3}, response.readEntity(byte[].class));
        }
    }

    @Test
    void runsTheLogServiceCluster() throws Exception {
        // The base request carries a path and a user, and the cluster check and the read-only
        // queries below all reuse it.
        LogServiceBaseRequest base = new LogServiceBaseRequest("/home/admin/logservice", "admin");
        executor.logServiceInstallPrepareDirectories(new LogServiceInstallRequest());
        // The single-server check must return false while the cluster check returns true.
        assertFalse(executor.checkLogServiceServer(new LogServiceCheckServerRequest()));
        assertTrue(executor.checkLogServiceCluster(base));
        // Only each server's status is kept, in reply order: the first must be ACTIVE and the
        // second UNKNOWN.
        List<LogServiceServerInnerStatus> statuses = executor.showLogServiceServers(new LogServiceShowServerRequest())
                .stream().map(LogServiceServerInfo::getStatus).collect(Collectors.toList());
        assertEquals(Arrays.asList(LogServiceServerInnerStatus.ACTIVE, LogServiceServerInnerStatus.UNKNOWN), statuses);
        StorageConnectivityResult storage =
                executor.checkLogServiceStorageConnectivity(new LogServiceCheckStorageRequest());
        assertFalse(storage.isSuccessful());
        assertEquals("storage unreachable", storage.getMessage());
        assertEquals(7L, executor.showLogServiceAccessPoint(base).getClusterId());
        assertEquals(LogServiceZoneInnerStatus.ACTIVE,
                executor.showLogServiceZones(new LogServiceShowZoneRequest()).get(0).getStatus());
        assertEquals("info", executor.listLogServiceParams(base).get(0).getValue());
        assertEquals("1.2.0", executor.getLogServiceVersion(base));
        assertEquals(3, executor.getLogServiceParamVersionStatus(base).getCurrentParamVersion());
        // Rotating the access key must yield parameter version 4, one above the current version 3
        // read just before.
        assertEquals(4, executor.rotateLogServiceAccessKey(new LogServiceRotateAccessKeyRequest()).getNewParamVersion());

        // A second agent answers LOGSERVICE_SERVER_SHOW with successful data that holds no server
        // list. The executor must turn that into an empty list rather than null.
        StandInAgent noServerList = new StandInAgent(0, Collections.singletonMap(AgentApiPath.LOGSERVICE_SERVER_SHOW,
                new ObjectMapper().readTree("{\"successful\": true, \"data\": {}}")));
        try {
            assertTrue(executorFor(noServerList).showLogServiceServers(new LogServiceShowServerRequest()).isEmpty());
        } finally {
            noServerList.stop();
        }
    }

    /**
     * Binds port 0 so the system picks a free port, then closes the socket on return. The port is
     * therefore unbound when callers use it, which is what they need for a port nobody listens on.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
