package com.veldevel.ocp.executor.executor;

import com.google.common.collect.ImmutableMap;
import com.veldevel.ocp.executor.exception.HttpConnectFailedException;
import com.veldevel.ocp.executor.exception.HttpRequestFailedException;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.template.HttpTemplate;
import com.veldevel.ocp.executor.internal.util.PingUtils;
import com.veldevel.ocp.executor.model.agent.AgentControlResult;
import com.veldevel.ocp.executor.model.agent.AgentStatus;
import com.veldevel.ocp.executor.model.agent.request.ChangeModuleConfigRequest;
import com.veldevel.ocp.executor.model.agent.request.ReinstallAgentRequest;
import com.veldevel.ocp.executor.model.agent.request.RestartAgentRequest;
import com.veldevel.ocp.executor.model.agent.request.UpdateAgentConfigRequest;
import com.veldevel.ocp.executor.model.arbitration.CleanArbitrationFilesRequest;
import com.veldevel.ocp.executor.model.backup.CleanPhysicalBackupFileResult;
import com.veldevel.ocp.executor.model.backup.ComputeBackupFileSizeResult;
import com.veldevel.ocp.executor.model.backup.DumpBackupFileResult;
import com.veldevel.ocp.executor.model.backup.FindBackupFileResult;
import com.veldevel.ocp.executor.model.backup.ListPhysicalBackupFileResult;
import com.veldevel.ocp.executor.model.backup.PhysicalBackupFiles;
import com.veldevel.ocp.executor.model.backup.TestBackupStorageResult;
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
import com.veldevel.ocp.executor.model.compute.AgentQueryLogResult;
import com.veldevel.ocp.executor.model.compute.BindCpuCoreResult;
import com.veldevel.ocp.executor.model.compute.CheckPortConnectResult;
import com.veldevel.ocp.executor.model.compute.CheckPortOccupiedResult;
import com.veldevel.ocp.executor.model.compute.HostInfoResult;
import com.veldevel.ocp.executor.model.compute.HostNicSpeedInfoResult;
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
import com.veldevel.ocp.executor.model.file.FileExistsResult;
import com.veldevel.ocp.executor.model.file.HostDirectoryPermissionCheckResult;
import com.veldevel.ocp.executor.model.file.ReadRpmNameResult;
import com.veldevel.ocp.executor.model.file.RealPath;
import com.veldevel.ocp.executor.model.file.request.CheckDirEmptyRequest;
import com.veldevel.ocp.executor.model.file.request.CheckDirectoryPermissionRequest;
import com.veldevel.ocp.executor.model.file.request.DownloadFileRequest;
import com.veldevel.ocp.executor.model.file.request.GetDirectoryUsedBytesRequest;
import com.veldevel.ocp.executor.model.file.request.GetFileExistsRequest;
import com.veldevel.ocp.executor.model.file.request.GetRealPathRequest;
import com.veldevel.ocp.executor.model.file.request.ReadRpmNameRequest;
import com.veldevel.ocp.executor.model.file.request.RemoveFilesRequest;
import com.veldevel.ocp.executor.model.logservice.LogServiceAccessPoint;
import com.veldevel.ocp.executor.model.logservice.LogServiceCheckResult;
import com.veldevel.ocp.executor.model.logservice.LogServiceParamInfo;
import com.veldevel.ocp.executor.model.logservice.LogServiceParamListResult;
import com.veldevel.ocp.executor.model.logservice.LogServiceParamVersionStatus;
import com.veldevel.ocp.executor.model.logservice.LogServiceRotateAccessKeyResult;
import com.veldevel.ocp.executor.model.logservice.LogServiceServerInfo;
import com.veldevel.ocp.executor.model.logservice.LogServiceServerListResult;
import com.veldevel.ocp.executor.model.logservice.LogServiceZoneInfo;
import com.veldevel.ocp.executor.model.logservice.LogServiceZoneListResult;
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
import com.veldevel.ocp.executor.model.ob.AccessObServerProcessResult;
import com.veldevel.ocp.executor.model.ob.GetObVersionInfoResult;
import com.veldevel.ocp.executor.model.ob.ImportSrsInfoRequest;
import com.veldevel.ocp.executor.model.ob.ImportTimeZoneInfoRequest;
import com.veldevel.ocp.executor.model.ob.IoBenchOutput;
import com.veldevel.ocp.executor.model.ob.MakeDepsLibDirRequest;
import com.veldevel.ocp.executor.model.ob.MakeJniPackageSymlinkRequest;
import com.veldevel.ocp.executor.model.ob.ObInstallPreCheckResult;
import com.veldevel.ocp.executor.model.ob.ObProcessInfoResult;
import com.veldevel.ocp.executor.model.ob.ObUpgradeDepFileContent;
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
import com.veldevel.ocp.executor.model.obproxy.ObproxyProcessInfoResult;
import com.veldevel.ocp.executor.model.obproxy.ObproxyRsListResult;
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
import com.veldevel.ocp.executor.model.pkg.GetPackageInfoResult;
import com.veldevel.ocp.executor.model.pkg.UninstallPackageResult;
import com.veldevel.ocp.executor.model.pkg.request.ExtractPackageRequest;
import com.veldevel.ocp.executor.model.pkg.request.GetPackageInfoRequest;
import com.veldevel.ocp.executor.model.pkg.request.InstallPackageRequest;
import com.veldevel.ocp.executor.model.process.GetProcessInfoResult;
import com.veldevel.ocp.executor.model.process.request.CheckProcessExistsRequest;
import com.veldevel.ocp.executor.model.process.request.GetProcessInfoRequest;
import com.veldevel.ocp.executor.model.process.request.GetRslistFileContentRequest;
import com.veldevel.ocp.executor.model.process.request.SetProcessOomScoreAdjRequest;
import com.veldevel.ocp.executor.model.process.request.StopProcessRequest;
import com.veldevel.ocp.executor.model.response.AgentResponse;
import com.veldevel.ocp.executor.model.system.DiskUsage;
import com.veldevel.ocp.executor.model.system.JdkVersionsResult;
import com.veldevel.ocp.executor.model.system.SetSecurityLimitResult;
import com.veldevel.ocp.executor.model.system.SystemLimitInfo;
import com.veldevel.ocp.executor.model.system.UserInfo;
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

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.ws.rs.core.Response;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * Client for one agent host. Each method maps to exactly one HTTP endpoint on the host and port
 * held in the ConnectProperties. It sends the request object as the body and, where a result type
 * is given, returns the decoded data of the agent response. Methods returning AsyncTaskResult hand
 * back a task result instead of the operation's own outcome, and task state is read through
 * getTaskStatus. Void methods use postForNone and report nothing on success.
 */
@Slf4j
public class AgentExecutor {
    private final HttpTemplate httpTemplate;
    /**
     * Exposed read-only. Since the field is final, the executor stays bound to one agent for its
     * whole life.
     */
    @Getter
    private final ConnectProperties connectProperties;

    /**
     * The HttpTemplate is built once from the same properties and both fields are final. Every
     * call on this instance therefore targets the same agent, and reaching another agent needs
     * another executor.
     */
    public AgentExecutor(ConnectProperties connectProperties) {
        this.connectProperties = connectProperties;
        this.httpTemplate = new HttpTemplate(connectProperties);
    }

    public OffsetDateTime getHostTime() {
        return httpTemplate.get("/api/v1/time", OffsetDateTime.class).getData();
    }

    /**
     * The property key is Jersey's client read-timeout property, and the value is in milliseconds.
     * It is passed with this single request, so other calls keep the template's own timeout.
     */
    public OffsetDateTime getHostTimeWithReadTimeout(int readTimeoutMs) {
        return httpTemplate.getWithProperty("/api/v1/time", OffsetDateTime.class, null,
                ImmutableMap.of("jersey.config.client.readTimeout", readTimeoutMs)).getData();
    }

    /**
     * Estimates how far the local clock is ahead of the agent host's clock, in milliseconds. The
     * result is localNow - (agentTime + avgRtt / 2), since the agent reads its clock about half a
     * round trip before its reply arrives.
     * Example: the agent reports 10_000, the average round trip is 40, and the local clock reads
     * 10_060 when the reply is handled. The adjusted agent time is 10_020, so the method returns
     * 40. A negative result means the local clock reads earlier than the corrected agent time.
     * The result is empty only when no round-trip average could be obtained.
     */
    public Optional<Long> getClockDiffMillis() {
        // The round-trip average is measured through this same executor, so it covers the path to
        // the same host and port. It is taken before the time request, and the latency of the time
        // request itself is not part of the average.
        Optional<Long> avgRtt = PingUtils.getAvgRttByHttp(this, 5, 3);
        // Without a round-trip value there is no correction to apply, so no difference is reported
        // at all. getHostTime is not called on this path.
        if (!avgRtt.isPresent()) {
            log.warn("failed to get rtt by agent executor ,address:{},port:{}",
                    connectProperties.getHostAddress(), connectProperties.getHttpPort());
            return Optional.empty();
        }
        // The agent time is fetched before the local timestamp is read, so the local reading is
        // taken after the agent's reply has arrived. Reading the local clock before the request
        // would shift every result by the latency of that request.
        OffsetDateTime hostTime = getHostTime();
        long agentTimestamp = hostTime.toInstant().toEpochMilli();
        long ocpTimestamp = OffsetDateTime.now().toInstant().toEpochMilli();

        // This moves the agent timestamp forward by half an average round trip, the time its reply
        // took to arrive. Any change to this correction shifts every reported difference by the
        // same amount.
        long adjustOcpTimestamp = agentTimestamp + avgRtt.get() / 2;

        return Optional.of(ocpTimestamp - adjustOcpTimestamp);
    }

    public AgentControlResult updateAgentConfig(UpdateAgentConfigRequest updateAgentConfigRequest) {
        return httpTemplate.post("/api/v1/module/config/update", AgentControlResult.class,
                updateAgentConfigRequest).getData();
    }

    public void changeModuleConfig(ChangeModuleConfigRequest changeModuleConfigRequest) {
        httpTemplate.postForNone("/api/v1/module/config/change", changeModuleConfigRequest);
    }

    public AsyncTaskResult downloadFile(DownloadFileRequest downloadFileRequest) {
        return httpTemplate.post("/api/v1/file/download", AsyncTaskResult.class, downloadFileRequest)
                .getData();
    }

    public GetPackageInfoResult getPackageInfo(GetPackageInfoRequest getPackageInfoRequest) {
        return httpTemplate.post("/api/v1/package/info", GetPackageInfoResult.class, getPackageInfoRequest)
                .getData();
    }

    /**
     * Installing and extracting run as agent tasks, while uninstallPackage returns its result
     * directly.
     */
    public AsyncTaskResult installPackage(InstallPackageRequest installPackageRequest) {
        return httpTemplate.post("/api/v1/package/install", AsyncTaskResult.class, installPackageRequest)
                .getData();
    }

    public UninstallPackageResult uninstallPackage(UninstallPackageRequest uninstallPackageRequest) {
        return httpTemplate.post("/api/v1/package/uninstall", UninstallPackageResult.class, uninstallPackageRequest)
                .getData();
    }

    public AsyncTaskResult extractPackage(ExtractPackageRequest extractPackageRequest) {
        return httpTemplate.post("/api/v1/package/extract", AsyncTaskResult.class, extractPackageRequest)
                .getData();
    }

    public boolean commandExists(CheckCommandExistsRequest checkCommandExistsRequest) {
        return httpTemplate.post("/api/v1/system/commandExists", Boolean.class, checkCommandExistsRequest)
                .getData();
    }

    public UserInfo userExists(CheckUserExistsRequest checkUserExistsRequest) {
        return httpTemplate.post("/api/v1/system/userExists", UserInfo.class, checkUserExistsRequest)
                .getData();
    }

    public boolean processExists(CheckProcessExistsRequest checkProcessExistsRequest) {
        return httpTemplate.post("/api/v1/process/exists", Boolean.class, checkProcessExistsRequest)
                .getData();
    }

    public void stopProcess(StopProcessRequest stopProcessRequest) {
        httpTemplate.postForNone("/api/v1/process/stop", stopProcessRequest);
    }

    public GetProcessInfoResult getProcessInfoByName(GetProcessInfoRequest getProcessInfoRequest) {
        return httpTemplate.post("/api/v1/process/info", GetProcessInfoResult.class, getProcessInfoRequest)
                .getData();
    }

    public void setProcessOomScoreAdjByName(SetProcessOomScoreAdjRequest setProcessOomScoreAdjRequest) {
        httpTemplate.postForNone("/api/v1/process/setOomScoreAdj", setProcessOomScoreAdjRequest);
    }

    public DiskUsage getDiskUsage(GetDiskUsageRequest getDiskUsageRequest) {
        return httpTemplate.post("/api/v1/disk/usage", DiskUsage.class, getDiskUsageRequest)
                .getData();
    }

    public ObInstallPreCheckResult obInstallPreCheck(ObClusterInstallRequest obClusterInstallRequest) {
        return httpTemplate.post("/api/v1/ob/install/preCheck", ObInstallPreCheckResult.class,
                obClusterInstallRequest).getData();
    }

    /**
     * Shares ObClusterInstallRequest with obInstallPreCheck and obInstallCleanDirectories. Each
     * step is chosen by its endpoint, not by the request content.
     */
    public void obInstallPrepareDirectories(ObClusterInstallRequest obClusterInstallRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/prepareDirectories", obClusterInstallRequest);
    }

    public void arbitrationPrepareDirectories(MakeArbitrationDirRequest arbitrationDirRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/arbitration/prepareDirectories", arbitrationDirRequest);
    }

    public void cleanObArbitrationReplicas(CleanObArbitrationReplicaRequest replicaRequest) {
        httpTemplate.postForNone("/api/v1/ob/arbitration/cleanArbitrationReplica", replicaRequest);
    }

    public void obInstallPrepareCGroupEnv(HandleCGroupEnvRequest handleCGroupEnvRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/prepareCGroupEnv", handleCGroupEnvRequest);
    }

    public void obInstallCleanDirectories(ObClusterInstallRequest obClusterInstallRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/cleanDirectories", obClusterInstallRequest);
    }

    public void obInstallCleanCGroupEnv(HandleCGroupEnvRequest handleCGroupEnvRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/cleanCGroupEnv", handleCGroupEnvRequest);
    }

    public AsyncTaskResult obIoBench(IoBenchRequest ioBenchRequest) {
        return httpTemplate.post("/api/v1/ob/ioBench", AsyncTaskResult.class, ioBenchRequest).getData();
    }

    public IoBenchOutput getObIoBenchOutput(GetIoBenchOutputRequest getIoBenchOutputRequest) {
        return httpTemplate.post("/api/v1/ob/ioBenchOutput", IoBenchOutput.class, getIoBenchOutputRequest)
                .getData();
    }

    /**
     * Starts generating the IO bench output as an agent task. getObIoBenchOutput is the separate
     * call that reads the output.
     */
    public AsyncTaskResult generateObIoBenchOutput(GenerateIoBenchOutputRequest generateIoBenchOutputRequest) {
        return httpTemplate.post("/api/v1/ob/generateIoBenchOutput", AsyncTaskResult.class,
                generateIoBenchOutputRequest).getData();
    }

    public void startObServerProcess(StartObServerProcessRequest startObServerProcessRequest) {
        httpTemplate.postForNone("/api/v1/ob/observer/start", startObServerProcessRequest);
    }

    public void startArbitrationServiceProcess(StartArbitrationServiceRequest request) {
        httpTemplate.postForNone("/api/v1/ob/arbitration/start", request);
    }

    public GetObVersionInfoResult getObVersionFromCmdline(GetObVersionRequest getObVersionRequest) {
        return httpTemplate.post("/api/v1/ob/observer/version", GetObVersionInfoResult.class,
                getObVersionRequest).getData();
    }

    public AccessObServerProcessResult accessObServerProcess(AccessObServerProcessRequest accessObServerProcessRequest) {
        return httpTemplate.post("/api/v1/ob/observer/access", AccessObServerProcessResult.class,
                accessObServerProcessRequest).getData();
    }

    public AsyncTaskResult bootstrapOb(BootstrapRequest bootstrapRequest) {
        return httpTemplate.post("/api/v1/ob/bootstrap", AsyncTaskResult.class, bootstrapRequest).getData();
    }

    public void cleanObDataFiles(CleanFilesRequest cleanFilesRequest) {
        httpTemplate.postForNone("/api/v1/ob/cleanDataFiles", cleanFilesRequest);
    }

    /**
     * Takes the same request type as cleanObDataFiles, but runs as an agent task and returns its
     * task result. cleanObDataFiles returns nothing and finishes with the HTTP call.
     */
    public AsyncTaskResult cleanAllObFiles(CleanFilesRequest cleanFilesRequest) {
        return httpTemplate.post("/api/v1/ob/cleanAllFiles", AsyncTaskResult.class, cleanFilesRequest)
                .getData();
    }

    public ObUpgradeDepFileContent getObUpgradeDepFile(GetObUpgradeDepFileRequest request) {
        return httpTemplate.post("/api/v1/ob/getObUpgradeDepFile", ObUpgradeDepFileContent.class, request)
                .getData();
    }

    public void uploadObSSLCertificate(UploadObSSLCertificateRequest uploadObSSLCertificateRequest) {
        httpTemplate.postForNone("/api/v1/ob/uploadSSLCertificate", uploadObSSLCertificateRequest);
    }

    public void removeObSSLCertificate(RemoveObSSLCertificateRequest removeObSSLCertificateRequest) {
        httpTemplate.postForNone("/api/v1/ob/removeSSLCertificate", removeObSSLCertificateRequest);
    }

    /**
     * The endpoint takes no parameters, but the call is a POST, so an empty map is sent as the
     * body.
     */
    public void setObSystemdCgroup() {
        httpTemplate.postForNone("/api/v1/ob/setObSystemdCgroup", Collections.emptyMap());
    }

    public void cleanArbitrationFiles(CleanArbitrationFilesRequest cleanArbitrationFilesRequest) {
        httpTemplate.postForNone("/api/v1/ob/cleanArbitrationFiles", cleanArbitrationFilesRequest);
    }

    public AsyncTaskResult importTimeZoneInfo(ImportTimeZoneInfoRequest importTimeZoneInfoRequest) {
        return httpTemplate.post("/api/v1/ob/importTimeZoneInfo", AsyncTaskResult.class, importTimeZoneInfoRequest)
                .getData();
    }

    public AsyncTaskResult importSrsInfo(ImportSrsInfoRequest importSrsInfoRequest) {
        return httpTemplate.post("/api/v1/ob/importSrsInfo", AsyncTaskResult.class, importSrsInfoRequest)
                .getData();
    }

    public ObProcessInfoResult getObProcessInfo(ObproxyProcessInfoRequest obServerProcessInfoRequest) {
        return httpTemplate.post("/api/v1/ob/getProcessInfo", ObProcessInfoResult.class,
                obServerProcessInfoRequest).getData();
    }

    public CheckPortConnectResult checkNetworkConnect(CheckPortConnectRequest checkPortConnectRequest) {
        return httpTemplate.post("/api/v1/ob/checkConnect", CheckPortConnectResult.class,
                checkPortConnectRequest).getData();
    }

    public CheckPortOccupiedResult checkPortOccupied(CheckPortOccupiedRequest checkPortOccupiedRequest) {
        return httpTemplate.post("/api/v1/system/checkPortOccupied", CheckPortOccupiedResult.class,
                checkPortOccupiedRequest).getData();
    }

    public RealPath getRealPath(GetRealPathRequest getRealPathRequest) {
        return httpTemplate.post("/api/v1/file/getRealPath", RealPath.class, getRealPathRequest)
                .getData();
    }

    public HostDirectoryPermissionCheckResult checkDirectoryPermission(CheckDirectoryPermissionRequest request) {
        return httpTemplate.post("/api/v1/file/checkDirectoryPermission", HostDirectoryPermissionCheckResult.class,
                request).getData();
    }

    public AsyncTaskResult runUpgradeScript(RunUpgradeScriptRequest runUpgradeScriptRequest) {
        return httpTemplate.post("/api/v1/ob/upgrade/runScript", AsyncTaskResult.class, runUpgradeScriptRequest)
                .getData();
    }

    public FileExistsResult getFileExists(GetFileExistsRequest getFileExistsRequest) {
        return httpTemplate.post("/api/v1/file/exists", FileExistsResult.class, getFileExistsRequest)
                .getData();
    }

    public ReadRpmNameResult readRpmName(ReadRpmNameRequest readRpmNameRequest) {
        return httpTemplate.post("/api/v1/file/readRpmName", ReadRpmNameResult.class, readRpmNameRequest)
                .getData();
    }

    public CheckDirEmptyResult checkDirEmpty(CheckDirEmptyRequest checkDirEmptyRequest) {
        return httpTemplate.post("/api/v1/file/checkDirEmpty", CheckDirEmptyResult.class, checkDirEmptyRequest)
                .getData();
    }

    public void removeFiles(RemoveFilesRequest removeFilesRequest) {
        httpTemplate.postForNone("/api/v1/file/remove", removeFilesRequest);
    }

    public AsyncTaskResult getDirectoryUsedBytes(GetDirectoryUsedBytesRequest getDirectoryUsedBytesRequest) {
        return httpTemplate.post("/api/v1/file/getDirectoryUsedBytes", AsyncTaskResult.class,
                getDirectoryUsedBytesRequest).getData();
    }

    public void obproxyInstallPrepareDirectories(ObproxyInstallRequest obproxyInstallRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/install/prepareDirectories", obproxyInstallRequest);
    }

    public String getObproxyInstallPath(GetObproxyInstallPathRequest getObproxyInstallPathRequest) {
        return httpTemplate.post("/api/v1/obproxy/getInstallPath", String.class,
                getObproxyInstallPathRequest).getData();
    }

    public ObproxyProcessInfoResult getObproxyProcessInfo(ObproxyProcessInfoRequest obproxyProcessInfoRequest) {
        return httpTemplate.post("/api/v1/obproxy/getProcessInfo", ObproxyProcessInfoResult.class,
                obproxyProcessInfoRequest).getData();
    }

    public ObproxyRsListResult getRslistFileContent(GetRslistFileContentRequest request) {
        return httpTemplate.post("/api/v1/obproxy/getRsListFile", ObproxyRsListResult.class,
                request).getData();
    }

    public void uploadObProxySSLCertificate(UploadObProxySSLCertificateRequest uploadObProxySSLCertificateRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/uploadSSLCertificate", uploadObProxySSLCertificateRequest);
    }

    public void removeObProxySSLCertificate(RemoveObProxySSLCertificateRequest removeObProxySSLCertificateRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/removeSSLCertificate", removeObProxySSLCertificateRequest);
    }

    public void obproxyUpgradePrepareDirectories(ObproxyUpgradeRequest obproxyUpgradeRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/upgrade/prepareDirectories", obproxyUpgradeRequest);
    }

    public void startObproxy(StartObproxyRequest startObproxyRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/start", startObproxyRequest);
    }

    public void startObproxyd(StartObproxydRequest startObproxydRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/obproxyd/start", startObproxydRequest);
    }

    public void cleanObproxyFiles(CleanObproxyFilesRequest cleanObproxyFilesRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/cleanFiles", cleanObproxyFilesRequest);
    }

    public void removeObproxyInstallDir(RemoveObproxyInstallDirRequest removeObproxyInstallDirRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/removeInstallDir", removeObproxyInstallDirRequest);
    }

    public AsyncTaskResult deployBinlogServer(DeployBinlogServerRequest deployBinlogServerRequest) {
        return httpTemplate.post("/api/v1/binlog/server/deploy", AsyncTaskResult.class,
                deployBinlogServerRequest).getData();
    }

    public AsyncTaskResult upgradeBinlogServer(UpgradeBinlogServerRequest upgradeBinlogServerRequest) {
        return httpTemplate.post("/api/v1/binlog/server/upgrade", AsyncTaskResult.class,
                upgradeBinlogServerRequest).getData();
    }

    public AsyncTaskResult startBinlogServer(StartBinlogServerRequest startBinlogServerRequest) {
        return httpTemplate.post("/api/v1/binlog/server/start", AsyncTaskResult.class,
                startBinlogServerRequest).getData();
    }

    public AsyncTaskResult cleanAllBinlogFiles(CleanBinlogFilesRequest cleanBinlogFilesRequest) {
        return httpTemplate.post("/api/v1/binlog/cleanAllFiles", AsyncTaskResult.class,
                cleanBinlogFilesRequest).getData();
    }

    /**
     * Shares CleanBinlogFilesRequest with cleanAllBinlogFiles. The endpoint alone selects whether
     * one directory or all files are cleaned.
     */
    public AsyncTaskResult cleanBinlogSpecifiedDir(CleanBinlogFilesRequest cleanSpecifiedDirRequest) {
        return httpTemplate.post("/api/v1/binlog/cleanSpecifiedDir", AsyncTaskResult.class,
                cleanSpecifiedDirRequest).getData();
    }

    public void copyObproxyConfigDbFile(CopyObproxyConfigDbFileRequest copyObproxyConfigDbFileRequest) {
        httpTemplate.postForNone("/api/v1/obproxy/copyConfigDbFile", copyObproxyConfigDbFileRequest);
    }

    public void generateBackupAgentConfigFile(GenerateBackupAgentConfigFileRequest request) {
        httpTemplate.postForNone("/api/v1/backup/agent/generateConfigFile", request);
    }

    public void startBackupAgent(BackupAgentOperationRequest request) {
        httpTemplate.postForNone("/api/v1/backup/agent/start", request);
    }

    public void stopBackupAgent(BackupAgentOperationRequest request) {
        httpTemplate.postForNone("/api/v1/backup/agent/stop", request);
    }

    public boolean backupAgentOnline(BackupAgentOperationRequest request) {
        return httpTemplate.post("/api/v1/backup/agent/online", Boolean.class, request).getData();
    }

    public void prepareBackupAgentDirectories(BackupAgentInstallRequest request) {
        httpTemplate.postForNone("/api/v1/backup/agent/prepareDirectories", request);
    }

    public void cleanBackupAgentFiles(BackupAgentInstallRequest request) {
        httpTemplate.postForNone("/api/v1/backup/agent/cleanFiles", request);
    }

    public void cleanBackupData(CleanBackupDataRequest request) {
        httpTemplate.postForNone("/api/v1/backup/agent/cleanBackupData", request);
    }

    public boolean checkBackupFileExists(CheckBackupFileExistsRequest request) {
        return httpTemplate.post("/api/v1/backup/file/exists", Boolean.class, request).getData();
    }

    public void cleanBackupAgentLog(CleanBackupAgentLogRequest request) {
        httpTemplate.postForNone("/api/v1/backup/agent/cleanBackupAgentLog", request);
    }

    public FindBackupFileResult findBackupFile(FindBackupFileRequest request) {
        return httpTemplate.post("/api/v1/backup/file/find", FindBackupFileResult.class, request).getData();
    }

    public DumpBackupFileResult dumpLogicalBackupFile(DumpLogicalBackupFileRequest request) {
        return httpTemplate.post("/api/v1/backup/file/dumpLogical", DumpBackupFileResult.class, request)
                .getData();
    }

    public DumpBackupFileResult dumpPhysicalBackupFile(DumpPhysicalBackupFileRequest request) {
        return httpTemplate.post("/api/v1/backup/file/dumpPhysical", DumpBackupFileResult.class, request)
                .getData();
    }

    /**
     * Uses the same request type as dumpPhysicalBackupFile but calls the check endpoint. A change
     * to the request type affects both calls.
     */
    public DumpBackupFileResult dumpPhysicalBackupFileCheck(DumpPhysicalBackupFileRequest request) {
        return httpTemplate.post("/api/v1/backup/file/dumpPhysicalCheck", DumpBackupFileResult.class, request)
                .getData();
    }

    /**
     * The cleanPhysicalBackupFile overloads are chosen by the declared type of the request. A
     * CleanBackupStorageRequest goes to /backup/file/clean, and a CleanPhysicalBackupFileRequest
     * goes to /backup/storage/delete, so changing a caller's declared request type changes the
     * endpoint that is hit. Success is read from the Boolean payload, not from the response's
     * successful flag. The error message is read only when the payload is false, and the message
     * stays null on success.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanBackupStorageRequest request) {
        AgentResponse<Boolean> result = httpTemplate.post("/api/v1/backup/file/clean", Boolean.class, request);
        return CleanPhysicalBackupFileResult.builder()
                .successful(result.getData())
                .message(result.getData() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Uses the same endpoint and the same result mapping as the single-argument overload. Only the
     * read timeout of this one request differs; it is given in milliseconds through HttpConfig.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanBackupStorageRequest request,
        int readTimeoutMillis) {
        HttpConfig config = HttpConfig.builder().readTimeout(readTimeoutMillis).build();
        AgentResponse<Boolean> result =
                httpTemplate.postWithConfig("/api/v1/backup/file/clean", Boolean.class, request, config);
        return CleanPhysicalBackupFileResult.builder()
                .successful(result.getData())
                .message(result.getData() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Maps the result the same way as the file-clean overload, but for the storage delete
     * endpoint. The payload is read once into a local variable.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanPhysicalBackupFileRequest request) {
        AgentResponse<Boolean> result = httpTemplate.post("/api/v1/backup/storage/delete", Boolean.class, request);
        boolean successful = result.getData();
        return CleanPhysicalBackupFileResult.builder()
                .successful(successful)
                .message(successful ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Timeout variant of the storage delete call. readTimeoutMillis applies to this request only.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanPhysicalBackupFileRequest request,
        int readTimeoutMillis) {
        HttpConfig config = HttpConfig.builder().readTimeout(readTimeoutMillis).build();
        AgentResponse<Boolean> result =
                httpTemplate.postWithConfig("/api/v1/backup/storage/delete", Boolean.class, request, config);
        boolean successful = result.getData();
        return CleanPhysicalBackupFileResult.builder()
                .successful(successful)
                .message(successful ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Unlike the clean methods, the outcome comes from the response's successful flag. On failure,
     * files is null and message carries the agent's error. On success, message is null. Callers
     * must check successful before using files.
     */
    public ListPhysicalBackupFileResult listPhysicalBackupFiles(ListPhysicalBackupFileRequest request) {
        AgentResponse<PhysicalBackupFiles> result =
                httpTemplate.post("/api/v1/backup/storage/list", PhysicalBackupFiles.class, request);
        return ListPhysicalBackupFileResult.builder()
                .successful(result.getSuccessful())
                .files(result.getSuccessful() ? result.getData() : null)
                .message(result.getSuccessful() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Follows the same pattern as the list call. size is null whenever successful is false, so
     * callers must check successful before unboxing it. The size is passed on exactly as the agent
     * returned it, with no unit conversion here.
     */
    public ComputeBackupFileSizeResult computeBackupFileSize(ComputeBackupFileSizeRequest request) {
        AgentResponse<Long> result = httpTemplate.post("/api/v1/backup/storage/usage", Long.class, request);
        return ComputeBackupFileSizeResult.builder()
                .successful(result.getSuccessful())
                .size(result.getSuccessful() ? result.getData() : null)
                .message(result.getSuccessful() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Only the successful flag and the error message are kept. The Boolean payload itself is
     * ignored.
     */
    public TestBackupStorageResult testBackupStorage(TestBackupStorageRequest request) {
        AgentResponse<Boolean> result =
                httpTemplate.post("/api/v1/backup/storage/test", Boolean.class, request);
        return TestBackupStorageResult.builder()
                .successful(result.getSuccessful())
                .message(result.getSuccessful() ? null : result.getError().getMessage())
                .build();
    }

    public AsyncTaskResult reinstallAgent(ReinstallAgentRequest request) {
        return httpTemplate.post("/api/v1/agent/reinstall", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult restartAgent(RestartAgentRequest request) {
        return httpTemplate.post("/api/v1/agent/restart", AsyncTaskResult.class, request).getData();
    }

    /**
     * Bounds how long a status probe waits for the reply, using the same per-request Jersey read
     * timeout in milliseconds.
     */
    public AgentStatus agentStatus(int readTimeoutMs) {
        return httpTemplate.getWithProperty("/api/v1/agent/status", AgentStatus.class, null,
                ImmutableMap.of("jersey.config.client.readTimeout", readTimeoutMs)).getData();
    }

    public TaskStatus getTaskStatus(GetTaskStatusRequest request) {
        return httpTemplate.post("/api/v1/task/status", TaskStatus.class, request).getData();
    }

    /**
     * Timeouts and other settings come from the caller's HttpConfig instead of the template's
     * defaults.
     */
    public AgentQueryLogResult queryLog(AgentQueryLogRequest request, HttpConfig httpConfig) {
        return httpTemplate.postWithConfig("/api/v1/log/query", AgentQueryLogResult.class, request, httpConfig)
                .getData();
    }

    /**
     * Returns the raw JAX-RS Response without reading the body, so the caller consumes the log
     * stream. The caller owns the Response and must close it, because its resources are released
     * only on close.
     */
    public Response downloadLog(AgentDownloadLogRequest request, HttpConfig httpConfig) {
        return httpTemplate.postRaw("/api/v1/log/download", request, httpConfig);
    }

    /**
     * Hands back the raw Response in the same way as downloadLog. The caller reads the snapshot
     * body and closes the Response.
     */
    public Response downloadSnapshot(DownloadSnapshotRequest downloadSnapshotRequest, HttpConfig httpConfig) {
        return httpTemplate.postRaw("/api/v1/snapshot/download", downloadSnapshotRequest, httpConfig);
    }

    /**
     * An empty map is sent as the POST body because this endpoint takes no parameters.
     */
    public HostInfoResult getRemoteHostInfo() {
        return httpTemplate.post("/api/v1/system/hostInfo",
                HostInfoResult.class, Collections.emptyMap()).getData();
    }

    public HostNicSpeedInfoResult getNicSpeedInfo(GetNicSpeedRequest getNicSpeedRequest) {
        return httpTemplate.post("/api/v1/system/nicSpeed", HostNicSpeedInfoResult.class, getNicSpeedRequest)
                .getData();
    }

    public void setKernelParam(SetKernelParamRequest setKernelParamRequest) {
        httpTemplate.postForNone("/api/v1/system/setKernelParam", setKernelParamRequest);
    }

    public AsyncTaskResult netInstallPackage(NetInstallPackageRequest netInstallPackageRequest) {
        return httpTemplate.post("/api/v1/package/netInstall", AsyncTaskResult.class, netInstallPackageRequest)
                .getData();
    }

    public void setSelinux(SetSelinuxRequest setSelinuxRequest) {
        httpTemplate.postForNone("/api/v1/system/setSelinux", setSelinuxRequest);
    }

    public void setSwap(SetSwapRequest setSwapRequest) {
        httpTemplate.postForNone("/api/v1/system/setSwap", setSwapRequest);
    }

    public void setTHP(SetTHPRequest setTHPRequest) {
        httpTemplate.postForNone("/api/v1/system/setTransparentHugePage", setTHPRequest);
    }

    public void setClockSource(SetClockSourceRequest setClockSourceRequest) {
        httpTemplate.postForNone("/api/v1/system/setClockSource", setClockSourceRequest);
    }

    public void createUser(CreateUserRequest createUserRequest) {
        httpTemplate.postForNone("/api/v1/system/createUser", createUserRequest);
    }

    public SetSecurityLimitResult setSecurityLimit(SetSecurityLimitRequest setSecurityLimitRequest) {
        return httpTemplate.post("/api/v1/ob/setSecurityLimit", SetSecurityLimitResult.class,
                setSecurityLimitRequest).getData();
    }

    public void startService(ServiceRequest serviceRequest) {
        httpTemplate.postForNone("/api/v1/service/start", serviceRequest);
    }

    public void stopService(ServiceRequest serviceRequest) {
        httpTemplate.postForNone("/api/v1/service/stop", serviceRequest);
    }

    public SystemLimitInfo getSystemLimitInfo(GetSystemLimitInfoRequest getSystemLimitInfoRequest) {
        return httpTemplate.post("/api/v1/system/limitInfo", SystemLimitInfo.class,
                getSystemLimitInfoRequest).getData();
    }

    public AsyncTaskResult collectSnapshotByItem(CollectItemRequest collectItemRequest) {
        return httpTemplate.post("/api/v1/snapshot/item/collect", AsyncTaskResult.class, collectItemRequest)
                .getData();
    }

    public BindCpuCoreResult bindCpuCore(BindCpuCoreConfigRequest bindCpuCoreConfigRequest) {
        return httpTemplate.post("/api/v1/process/bindCpuCore",
                BindCpuCoreResult.class, bindCpuCoreConfigRequest).getData();
    }

    /**
     * Shares BindCpuCoreConfigRequest with bindCpuCore. The endpoint, not the request, decides
     * between binding and reading the range.
     */
    public BindCpuCoreResult getBindCpuCoreRange(BindCpuCoreConfigRequest bindCpuCoreConfigRequest) {
        return httpTemplate.post("/api/v1/process/getBindCpuCoreRange",
                BindCpuCoreResult.class, bindCpuCoreConfigRequest).getData();
    }

    public void startObShellProcess(OperationObShellProcessRequest operationObShellProcessRequest) {
        httpTemplate.postForNone("/api/v1/process/startObShellProcess", operationObShellProcessRequest);
    }

    public void stopObShellProcess(OperationObShellProcessRequest operationObShellProcessRequest) {
        httpTemplate.postForNone("/api/v1/process/stopObShellProcess", operationObShellProcessRequest);
    }

    /**
     * Reuses the ObShell process request to locate the file, and the result type is the one
     * getFileExists returns.
     */
    public FileExistsResult getObShellFileExists(OperationObShellProcessRequest operationObShellProcessRequest) {
        return httpTemplate.post("/api/v1/file/getObShellFileExists",
                FileExistsResult.class, operationObShellProcessRequest).getData();
    }

    public void uploadObLicense(UploadObLicenseInfoRequest uploadObLicenseInfoRequest) {
        httpTemplate.postForNone("/api/v1/ob/uploadLicense", uploadObLicenseInfoRequest);
    }

    public void logServiceInstallPrepareDirectories(LogServiceInstallRequest request) {
        httpTemplate.postForNone("/api/v1/logservice/install/prepareDirectories", request);
    }

    public AsyncTaskResult cleanLogServiceStorageDir(LogServiceCleanStorageDirRequest request) {
        return httpTemplate.post("/api/v1/logservice/cleanStorageDir", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult cleanLogServiceInstallDir(LogServiceCleanInstallDirRequest request) {
        return httpTemplate.post("/api/v1/logservice/cleanInstallDir", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult startLogService(LogServiceStartRequest request) {
        return httpTemplate.post("/api/v1/logservice/server/start", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult stopLogService(LogServiceStopRequest request) {
        return httpTemplate.post("/api/v1/logservice/server/stop", AsyncTaskResult.class, request).getData();
    }

    /**
     * Returns true only for a non-null result whose isOk is true. A null payload counts as failure
     * and is not logged; only a present, not-ok result logs its reason.
     */
    public boolean checkLogServiceServer(LogServiceCheckServerRequest request) {
        LogServiceCheckResult result = httpTemplate.post(
                "/api/v1/logservice/server/check", LogServiceCheckResult.class, request).getData();
        if (result != null && !result.isOk()) {
            log.warn("checkLogServiceServer failed, reason:{}", result.getReason());
        }
        return result != null && result.isOk();
    }

    public AsyncTaskResult addLogServiceServer(LogServiceAddServerRequest request) {
        return httpTemplate.post("/api/v1/logservice/server/add", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult deleteLogServiceServer(LogServiceDeleteServerRequest request) {
        return httpTemplate.post("/api/v1/logservice/server/delete", AsyncTaskResult.class, request).getData();
    }

    /**
     * Never returns null. A missing payload and a missing server list both give an empty list, so
     * callers cannot tell "no servers" from "no data". The empty list from Collections.emptyList
     * is immutable, so callers that modify the result must copy it.
     */
    public List<LogServiceServerInfo> showLogServiceServers(LogServiceShowServerRequest request) {
        LogServiceServerListResult result = httpTemplate.post(
                "/api/v1/logservice/server/show", LogServiceServerListResult.class, request).getData();
        return result != null && result.getServers() != null ? result.getServers() : Collections.emptyList();
    }

    public AsyncTaskResult bootstrapLogService(LogServiceBootstrapRequest request) {
        return httpTemplate.post("/api/v1/logservice/cluster/bootstrap", AsyncTaskResult.class, request).getData();
    }

    /**
     * Uses the same rules as checkLogServiceServer: a null result gives false without a log line,
     * and a not-ok result gives false with the reason logged.
     */
    public boolean checkLogServiceCluster(LogServiceBaseRequest request) {
        LogServiceCheckResult result = httpTemplate.post(
                "/api/v1/logservice/cluster/check", LogServiceCheckResult.class, request).getData();
        if (result != null && !result.isOk()) {
            log.warn("checkLogServiceCluster failed, reason:{}", result.getReason());
        }
        return result != null && result.isOk();
    }

    /**
     * Turns the two transport failures into a failure result instead of throwing. Any other
     * exception still propagates to the caller. Success means the agent accepted the request
     * without error; no payload is read.
     */
    public StorageConnectivityResult checkLogServiceStorageConnectivity(LogServiceCheckStorageRequest request) {
        try {
            httpTemplate.postForNone("/api/v1/logservice/storage/check", request);
            return StorageConnectivityResult.success();
        } catch (HttpRequestFailedException e) {
            String msg;
            // The agent's own error message is preferred when the failed response carried one.
            // Otherwise the exception message is used, so msg is never taken from a null error.
            if (e.getResponse() != null && e.getResponse().getError() != null) {
                msg = e.getResponse().getError().getMessage();
            } else {
                msg = e.getMessage();
            }
            return StorageConnectivityResult.failure(msg);
        } catch (HttpConnectFailedException e) {
            // A connection failure means the agent itself was not reached. The message therefore
            // describes the connection, not the storage.
            return StorageConnectivityResult.failure(e.getMessage());
        }
    }

    public LogServiceAccessPoint showLogServiceAccessPoint(LogServiceBaseRequest request) {
        return httpTemplate.post("/api/v1/logservice/cluster/showAccessPoint",
                LogServiceAccessPoint.class, request).getData();
    }

    public AsyncTaskResult addLogServiceZone(LogServiceAddZoneRequest request) {
        return httpTemplate.post("/api/v1/logservice/zone/add", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult startLogServiceZone(LogServiceZoneNameRequest request) {
        return httpTemplate.post("/api/v1/logservice/zone/start", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult stopLogServiceZone(LogServiceZoneNameRequest request) {
        return httpTemplate.post("/api/v1/logservice/zone/stop", AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult deleteLogServiceZone(LogServiceZoneNameRequest request) {
        return httpTemplate.post("/api/v1/logservice/zone/delete", AsyncTaskResult.class, request).getData();
    }

    /**
     * Handles null the same way as showLogServiceServers: an empty immutable list for a missing
     * payload or a missing zone list.
     */
    public List<LogServiceZoneInfo> showLogServiceZones(LogServiceShowZoneRequest request) {
        LogServiceZoneListResult result = httpTemplate.post(
                "/api/v1/logservice/zone/show", LogServiceZoneListResult.class, request).getData();
        return result != null && result.getZones() != null ? result.getZones() : Collections.emptyList();
    }

    /**
     * Handles null the same way: an empty immutable list when either the payload or its param list
     * is absent.
     */
    public List<LogServiceParamInfo> listLogServiceParams(LogServiceBaseRequest request) {
        LogServiceParamListResult result = httpTemplate.post(
                "/api/v1/logservice/param/list", LogServiceParamListResult.class, request).getData();
        return result != null && result.getParams() != null ? result.getParams() : Collections.emptyList();
    }

    public String getLogServiceVersion(LogServiceBaseRequest request) {
        return httpTemplate.post("/api/v1/logservice/param/version", String.class, request).getData();
    }

    public AsyncTaskResult setLogServiceParam(LogServiceSetParamRequest request) {
        return httpTemplate.post("/api/v1/logservice/param/set", AsyncTaskResult.class, request).getData();
    }

    /**
     * Takes the same request as setLogServiceParam. The endpoint selects the server-only variant.
     */
    public AsyncTaskResult setLogServiceParamServerOnly(LogServiceSetParamRequest request) {
        return httpTemplate.post("/api/v1/logservice/param/setServerOnly", AsyncTaskResult.class, request).getData();
    }

    public LogServiceParamVersionStatus getLogServiceParamVersionStatus(LogServiceBaseRequest request) {
        return httpTemplate.post("/api/v1/logservice/param/versionStatus",
                LogServiceParamVersionStatus.class, request).getData();
    }

    public LogServiceRotateAccessKeyResult rotateLogServiceAccessKey(LogServiceRotateAccessKeyRequest request) {
        return httpTemplate.post(
                "/api/v1/logservice/credential/rotate", LogServiceRotateAccessKeyResult.class, request).getData();
    }

    public CheckBinlogMetaDBConnectivityResult checkBinlogMetaDBConnectivityWithDetail(CheckBinlogMetaDBConnectivityRequest request) {
        return httpTemplate.post("/api/v1/binlog/checkMetaDbConnectivity",
                CheckBinlogMetaDBConnectivityResult.class, request).getData();
    }

    public JdkVersionsResult getJdkVersions(GetJdkVersionsRequest getJdkVersionsRequest) {
        return httpTemplate.post("/api/v1/system/getJdkVersions", JdkVersionsResult.class, getJdkVersionsRequest)
                .getData();
    }

    public void depsLibPrepareDirectories(MakeDepsLibDirRequest installRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/prepareJniPkgDirectories", installRequest);
    }

    public void createJniPackageSymlink(MakeJniPackageSymlinkRequest makeJniPackageSymlinkRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/jniPackageSymlink", makeJniPackageSymlinkRequest);
    }

    public void prepareJvmDepsLibDirectories(PrepareJvmDepsLibDirectoriesRequest request) {
        httpTemplate.postForNone("/api/v1/ob/install/prepareJvmDepsLibDirectories", request);
    }
}
