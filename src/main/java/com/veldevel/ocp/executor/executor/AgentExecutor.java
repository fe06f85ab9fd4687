/*
 * Sends operations to a remote agent over HTTP and turns its replies into typed Java results. Most
 * public methods pair one request object with one AgentApiPath route, post it through the single
 * HttpTemplate built from the constructor's ConnectProperties, and return the data carried in the
 * AgentResponse envelope; methods that post with postForNone read nothing back from the reply.
 * Operations that answer with AsyncTaskResult hand back a task handle instead of a finished
 * result, and getTaskStatus sends a separate status request. A few methods turn failure into a
 * result object, a false value or an empty list instead of throwing, and getClockDiffMillis
 * combines a round-trip measurement with a time request. The two final fields are the only state,
 * and both are set once in the constructor.
 */
package com.veldevel.ocp.executor.executor;

import com.google.common.collect.ImmutableMap;
import com.veldevel.ocp.executor.exception.HttpConnectFailedException;
import com.veldevel.ocp.executor.exception.HttpRequestFailedException;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.constant.AgentApiPath;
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

import org.glassfish.jersey.client.ClientProperties;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * The generated logger is used only for warnings: one when no round-trip average could be
 * measured, and one each when a log service server or cluster check comes back not ok.
 */
@Slf4j
public class AgentExecutor {
    /**
     * One template per executor, created from the same ConnectProperties as the field below; every
     * agent request sent by the methods of this class goes through it.
     */
    private final HttpTemplate httpTemplate;
    /**
     * Exposed through a Lombok getter, and read by getClockDiffMillis to log the agent's host
     * address and HTTP port when no round trip could be measured.
     */
    @Getter
    private final ConnectProperties connectProperties;

    /**
     * The template is built from the very properties object stored in the field, so the getter and
     * the requests always describe one agent; talking to a different agent needs a different
     * executor.
     */
    public AgentExecutor(ConnectProperties connectProperties) {
        this.connectProperties = connectProperties;
        this.httpTemplate = new HttpTemplate(connectProperties);
    }

    /**
     * Issues a GET with no body to the agent-time route using the template's ordinary settings and
     * returns the parsed data; getClockDiffMillis uses it to read the agent's clock.
     */
    public OffsetDateTime getHostTime() {
        return httpTemplate.get(AgentApiPath.GET_AGENT_TIME, OffsetDateTime.class).getData();
    }

    /**
     * Same route as getHostTime, but hands Jersey's ClientProperties.READ_TIMEOUT with the given
     * milliseconds to getWithProperty, so with 2000 the read gives up after two seconds instead of
     * waiting under the template's usual settings.
     */
    public OffsetDateTime getHostTimeWithReadTimeout(int readTimeoutMs) {
        return httpTemplate.getWithProperty(AgentApiPath.GET_AGENT_TIME, OffsetDateTime.class, null,
                ImmutableMap.of(ClientProperties.READ_TIMEOUT, readTimeoutMs)).getData();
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
        // The round trip is measured before the agent's time is requested, and PingUtils receives
        // this executor itself rather than separate host settings.
        Optional<Long> avgRtt = PingUtils.getAvgRttByHttp(this, 5, 3);
        // Without an average there is no correction to apply, so the method logs the agent's
        // address and port and returns empty without ever asking the agent for its time.
        if (!avgRtt.isPresent()) {
            log.warn("failed to get rtt by agent executor ,address:{},port:{}",
                    connectProperties.getHostAddress(), connectProperties.getHttpPort());
            return Optional.empty();
        }
        // Nothing here is caught, so an exception from this request leaves the method instead of
        // producing an empty Optional; only the missing round trip is turned into empty.
        OffsetDateTime hostTime = getHostTime();
        long agentTimestamp = hostTime.toInstant().toEpochMilli();
        // The local clock is read right after the reply is handled; reading it before getHostTime
        // would count the whole request duration as clock difference.
        long ocpTimestamp = OffsetDateTime.now().toInstant().toEpochMilli();

        // This moves the agent timestamp forward by half an average round trip, the time its reply
        // took to arrive. Any change to this correction shifts every reported difference by the
        // same amount.
        long adjustedAgentTimestamp = agentTimestamp + avgRtt.get() / 2;

        // Integer division truncates an odd average: with avgRtt 41 the agent time moves forward
        // by 20, not 20.5. The sign follows the subtraction order, local time minus corrected
        // agent time.
        return Optional.of(ocpTimestamp - adjustedAgentTimestamp);
    }

    /**
     * Posts the new agent configuration and returns the AgentControlResult carried in the reply's
     * data field.
     */
    public AgentControlResult updateAgentConfig(UpdateAgentConfigRequest updateAgentConfigRequest) {
        return httpTemplate.post(AgentApiPath.UPDATE_AGENT_CONFIG, AgentControlResult.class,
                updateAgentConfigRequest).getData();
    }

    /**
     * postForNone reads no payload; the catch blocks in checkLogServiceStorageConnectivity show it
     * can throw HttpRequestFailedException or HttpConnectFailedException, and this method, like
     * the other void calls here, lets either reach the caller.
     */
    public void changeModuleConfig(ChangeModuleConfigRequest changeModuleConfigRequest) {
        httpTemplate.postForNone(AgentApiPath.UPDATE_MODULE_CONFIG, changeModuleConfigRequest);
    }

    /**
     * The reply is an AsyncTaskResult rather than the file itself; getTaskStatus is this class's
     * call for asking the agent about a task.
     */
    public AsyncTaskResult downloadFile(DownloadFileRequest downloadFileRequest) {
        return httpTemplate.post(AgentApiPath.DOWNLOAD_FILE, AsyncTaskResult.class, downloadFileRequest)
                .getData();
    }

    /**
     * Returns the package metadata the agent reports for the requested package.
     */
    public GetPackageInfoResult getPackageInfo(GetPackageInfoRequest getPackageInfoRequest) {
        return httpTemplate.post(AgentApiPath.GET_PACKAGE_INFO, GetPackageInfoResult.class, getPackageInfoRequest)
                .getData();
    }

    /**
     * Returns an AsyncTaskResult from a single post instead of a finished install result.
     */
    public AsyncTaskResult installPackage(InstallPackageRequest installPackageRequest) {
        return httpTemplate.post(AgentApiPath.INSTALL_PACKAGE, AsyncTaskResult.class, installPackageRequest)
                .getData();
    }

    /**
     * Unlike installPackage, uninstalling answers with a typed UninstallPackageResult in the same
     * reply.
     */
    public UninstallPackageResult uninstallPackage(UninstallPackageRequest uninstallPackageRequest) {
        return httpTemplate.post(AgentApiPath.UNINSTALL_PACKAGE, UninstallPackageResult.class, uninstallPackageRequest)
                .getData();
    }

    /**
     * Posts to the extract-from-package route; the reply is a task handle, not the extracted
     * content.
     */
    public AsyncTaskResult extractPackage(ExtractPackageRequest extractPackageRequest) {
        return httpTemplate.post(AgentApiPath.EXTRACT_FILE_FROM_PACKAGE, AsyncTaskResult.class, extractPackageRequest)
                .getData();
    }

    /**
     * The Boolean payload is unboxed to boolean on return, so a reply whose data is null throws
     * NullPointerException instead of returning false.
     */
    public boolean commandExists(CheckCommandExistsRequest checkCommandExistsRequest) {
        return httpTemplate.post(AgentApiPath.CHECK_COMMAND_EXISTS, Boolean.class, checkCommandExistsRequest)
                .getData();
    }

    /**
     * Returns the UserInfo payload rather than a boolean, so the caller gets the agent's user
     * record for the request.
     */
    public UserInfo userExists(CheckUserExistsRequest checkUserExistsRequest) {
        return httpTemplate.post(AgentApiPath.CHECK_USER_EXISTS, UserInfo.class, checkUserExistsRequest)
                .getData();
    }

    /**
     * Posts to the GET_PROCESS_EXISTS route; as with commandExists the Boolean data is unboxed on
     * return.
     */
    public boolean processExists(CheckProcessExistsRequest checkProcessExistsRequest) {
        return httpTemplate.post(AgentApiPath.GET_PROCESS_EXISTS, Boolean.class, checkProcessExistsRequest)
                .getData();
    }

    /**
     * Nothing is read back after stopping; exceptions from postForNone reach the caller.
     */
    public void stopProcess(StopProcessRequest stopProcessRequest) {
        httpTemplate.postForNone(AgentApiPath.STOP_PROCESS, stopProcessRequest);
    }

    /**
     * Posts to the process-info route and returns GetProcessInfoResult; which process is meant is
     * carried in the request object.
     */
    public GetProcessInfoResult getProcessInfoByName(GetProcessInfoRequest getProcessInfoRequest) {
        return httpTemplate.post(AgentApiPath.GET_PROCESS_INFO, GetProcessInfoResult.class, getProcessInfoRequest)
                .getData();
    }

    /**
     * Sends the OOM score adjustment to the agent; no value comes back.
     */
    public void setProcessOomScoreAdjByName(SetProcessOomScoreAdjRequest setProcessOomScoreAdjRequest) {
        httpTemplate.postForNone(AgentApiPath.SET_PROCESS_OOM_SCORE_ADJ, setProcessOomScoreAdjRequest);
    }

    /**
     * Returns the DiskUsage payload the agent reports for the request.
     */
    public DiskUsage getDiskUsage(GetDiskUsageRequest getDiskUsageRequest) {
        return httpTemplate.post(AgentApiPath.GET_DISK_USAGE, DiskUsage.class, getDiskUsageRequest)
                .getData();
    }

    /**
     * The same ObClusterInstallRequest type also drives obInstallPrepareDirectories and
     * obInstallCleanDirectories; this call only returns the agent's pre-check result.
     */
    public ObInstallPreCheckResult obInstallPreCheck(ObClusterInstallRequest obClusterInstallRequest) {
        return httpTemplate.post(AgentApiPath.OB_INSTALL_PRE_CHECK, ObInstallPreCheckResult.class,
                obClusterInstallRequest).getData();
    }

    /**
     * Shares its request type with the pre-check and the directory clean call, so one request
     * object can serve all three steps.
     */
    public void obInstallPrepareDirectories(ObClusterInstallRequest obClusterInstallRequest) {
        httpTemplate.postForNone(AgentApiPath.OB_INSTALL_PREPARE_DIRECTORIES, obClusterInstallRequest);
    }

    /**
     * The route is a string literal here, not an AgentApiPath constant, so a change to the agent's
     * route has to be edited in this line as well.
     */
    public void arbitrationPrepareDirectories(MakeArbitrationDirRequest arbitrationDirRequest) {
        httpTemplate.postForNone("/api/v1/ob/install/arbitration/prepareDirectories", arbitrationDirRequest);
    }

    /**
     * Posts the arbitration replica clean-up; nothing is returned.
     */
    public void cleanObArbitrationReplicas(CleanObArbitrationReplicaRequest replicaRequest) {
        httpTemplate.postForNone(AgentApiPath.CLEAN_OB_ARBITRATION_REPLICA, replicaRequest);
    }

    /**
     * Paired with obInstallCleanCGroupEnv, which posts the same HandleCGroupEnvRequest type to the
     * clean route.
     */
    public void obInstallPrepareCGroupEnv(HandleCGroupEnvRequest handleCGroupEnvRequest) {
        httpTemplate.postForNone(AgentApiPath.OB_INSTALL_PREPARE_CGROUP_ENV, handleCGroupEnvRequest);
    }

    /**
     * Uses the clean-directories route with the same request type that directory preparation
     * takes.
     */
    public void obInstallCleanDirectories(ObClusterInstallRequest obClusterInstallRequest) {
        httpTemplate.postForNone(AgentApiPath.OB_INSTALL_CLEAN_DIRECTORIES, obClusterInstallRequest);
    }

    /**
     * Counterpart of obInstallPrepareCGroupEnv, posted to the clean route.
     */
    public void obInstallCleanCGroupEnv(HandleCGroupEnvRequest handleCGroupEnvRequest) {
        httpTemplate.postForNone(AgentApiPath.OB_INSTALL_CLEAN_CGROUP_ENV, handleCGroupEnvRequest);
    }

    /**
     * Starts the I/O bench and returns a task handle; the related output calls are
     * getObIoBenchOutput and generateObIoBenchOutput.
     */
    public AsyncTaskResult obIoBench(IoBenchRequest ioBenchRequest) {
        return httpTemplate.post(AgentApiPath.RUN_IO_BENCH, AsyncTaskResult.class, ioBenchRequest).getData();
    }

    /**
     * Returns the IoBenchOutput payload straight from the reply, with no task handle involved.
     */
    public IoBenchOutput getObIoBenchOutput(GetIoBenchOutputRequest getIoBenchOutputRequest) {
        return httpTemplate.post(AgentApiPath.GET_IO_BENCH_OUTPUT, IoBenchOutput.class, getIoBenchOutputRequest)
                .getData();
    }

    /**
     * Unlike getObIoBenchOutput, this answers with an AsyncTaskResult.
     */
    public AsyncTaskResult generateObIoBenchOutput(GenerateIoBenchOutputRequest generateIoBenchOutputRequest) {
        return httpTemplate.post(AgentApiPath.GENERATE_IO_BENCH_OUTPUT, AsyncTaskResult.class,
                generateIoBenchOutputRequest).getData();
    }

    /**
     * Posts the start request for the server process; nothing is read back.
     */
    public void startObServerProcess(StartObServerProcessRequest startObServerProcessRequest) {
        httpTemplate.postForNone(AgentApiPath.START_OB_SERVER_PROCESS, startObServerProcessRequest);
    }

    /**
     * Starts the arbitration service process through its own route.
     */
    public void startArbitrationServiceProcess(StartArbitrationServiceRequest request) {
        httpTemplate.postForNone(AgentApiPath.START_ARBITRATION_PROCESS, request);
    }

    /**
     * Returns the version information the agent reports for the request.
     */
    public GetObVersionInfoResult getObVersionFromCmdline(GetObVersionRequest getObVersionRequest) {
        return httpTemplate.post(AgentApiPath.GET_OB_VERSION, GetObVersionInfoResult.class,
                getObVersionRequest).getData();
    }

    /**
     * Returns the AccessObServerProcessResult payload from the reply.
     */
    public AccessObServerProcessResult accessObServerProcess(AccessObServerProcessRequest accessObServerProcessRequest) {
        return httpTemplate.post(AgentApiPath.ACCESS_OB_SERVER_PROCESS, AccessObServerProcessResult.class,
                accessObServerProcessRequest).getData();
    }

    /**
     * Bootstrap answers with an AsyncTaskResult rather than a finished outcome.
     */
    public AsyncTaskResult bootstrapOb(BootstrapRequest bootstrapRequest) {
        return httpTemplate.post(AgentApiPath.BOOTSTRAP_OB, AsyncTaskResult.class, bootstrapRequest).getData();
    }

    /**
     * Cleaning data files returns nothing, while cleanAllObFiles with the same request type
     * returns a task handle.
     */
    public void cleanObDataFiles(CleanFilesRequest cleanFilesRequest) {
        httpTemplate.postForNone(AgentApiPath.CLEAN_OB_DATA_FILES, cleanFilesRequest);
    }

    /**
     * Same CleanFilesRequest as cleanObDataFiles, a different route, and an AsyncTaskResult comes
     * back.
     */
    public AsyncTaskResult cleanAllObFiles(CleanFilesRequest cleanFilesRequest) {
        return httpTemplate.post(AgentApiPath.CLEAN_OB_ALL_FILES, AsyncTaskResult.class, cleanFilesRequest)
                .getData();
    }

    /**
     * Returns the upgrade dependency file content carried in the reply.
     */
    public ObUpgradeDepFileContent getObUpgradeDepFile(GetObUpgradeDepFileRequest request) {
        return httpTemplate.post(AgentApiPath.GET_OB_UPGRADE_DEP_FILE, ObUpgradeDepFileContent.class, request)
                .getData();
    }

    /**
     * Uploads the certificate; removal goes through removeObSSLCertificate on its own route.
     */
    public void uploadObSSLCertificate(UploadObSSLCertificateRequest uploadObSSLCertificateRequest) {
        httpTemplate.postForNone(AgentApiPath.UPLOAD_OB_SSL_CERTIFICATE, uploadObSSLCertificateRequest);
    }

    /**
     * Removes the certificate on the agent; nothing is read back.
     */
    public void removeObSSLCertificate(RemoveObSSLCertificateRequest removeObSSLCertificateRequest) {
        httpTemplate.postForNone(AgentApiPath.REMOVE_OB_SSL_CERTIFICATE, removeObSSLCertificateRequest);
    }

    /**
     * The body is an empty map, so this call carries no input from the caller.
     */
    public void setObSystemdCgroup() {
        httpTemplate.postForNone(AgentApiPath.OB_SET_SYSTEMD_CGROUP, Collections.emptyMap());
    }

    /**
     * Cleans arbitration files on the agent; nothing is returned.
     */
    public void cleanArbitrationFiles(CleanArbitrationFilesRequest cleanArbitrationFilesRequest) {
        httpTemplate.postForNone(AgentApiPath.CLEAN_ARBITRATION_FILES, cleanArbitrationFilesRequest);
    }

    /**
     * Returns an AsyncTaskResult for the time zone import.
     */
    public AsyncTaskResult importTimeZoneInfo(ImportTimeZoneInfoRequest importTimeZoneInfoRequest) {
        return httpTemplate.post(AgentApiPath.IMPORT_TIME_ZONE_INFO, AsyncTaskResult.class, importTimeZoneInfoRequest)
                .getData();
    }

    /**
     * Same shape as importTimeZoneInfo, posted to the SRS import route.
     */
    public AsyncTaskResult importSrsInfo(ImportSrsInfoRequest importSrsInfoRequest) {
        return httpTemplate.post(AgentApiPath.IMPORT_SRS_INFO, AsyncTaskResult.class, importSrsInfoRequest)
                .getData();
    }

    /**
     * Takes ObproxyProcessInfoRequest, the type getObproxyProcessInfo also uses, but posts to the
     * OB process route and returns ObProcessInfoResult.
     */
    public ObProcessInfoResult getObProcessInfo(ObproxyProcessInfoRequest obServerProcessInfoRequest) {
        return httpTemplate.post(AgentApiPath.OB_PROCESS_INFO, ObProcessInfoResult.class,
                obServerProcessInfoRequest).getData();
    }

    /**
     * Returns the agent's connectivity check result for the target in the request.
     */
    public CheckPortConnectResult checkNetworkConnect(CheckPortConnectRequest checkPortConnectRequest) {
        return httpTemplate.post(AgentApiPath.OB_CHECK_NETWORK_CONNECT, CheckPortConnectResult.class,
                checkPortConnectRequest).getData();
    }

    /**
     * Returns the CheckPortOccupiedResult payload the agent computes on its host.
     */
    public CheckPortOccupiedResult checkPortOccupied(CheckPortOccupiedRequest checkPortOccupiedRequest) {
        return httpTemplate.post(AgentApiPath.CHECK_PORT_OCCUPIED, CheckPortOccupiedResult.class,
                checkPortOccupiedRequest).getData();
    }

    /**
     * Returns the RealPath payload resolved by the agent on its own file system.
     */
    public RealPath getRealPath(GetRealPathRequest getRealPathRequest) {
        return httpTemplate.post(AgentApiPath.GET_REAL_PATH, RealPath.class, getRealPathRequest)
                .getData();
    }

    /**
     * Returns the agent's directory permission check result.
     */
    public HostDirectoryPermissionCheckResult checkDirectoryPermission(CheckDirectoryPermissionRequest request) {
        return httpTemplate.post(AgentApiPath.CHECK_DIRECTORY_PERMISSION, HostDirectoryPermissionCheckResult.class,
                request).getData();
    }

    /**
     * Upgrade scripts answer with an AsyncTaskResult instead of the script outcome.
     */
    public AsyncTaskResult runUpgradeScript(RunUpgradeScriptRequest runUpgradeScriptRequest) {
        return httpTemplate.post(AgentApiPath.OB_RUN_UPGRADE_SCRIPT, AsyncTaskResult.class, runUpgradeScriptRequest)
                .getData();
    }

    /**
     * Posts to the test-file-exists route and returns the FileExistsResult payload.
     */
    public FileExistsResult getFileExists(GetFileExistsRequest getFileExistsRequest) {
        return httpTemplate.post(AgentApiPath.TEST_FILE_EXISTS, FileExistsResult.class, getFileExistsRequest)
                .getData();
    }

    /**
     * Returns the RPM name the agent reads for the request.
     */
    public ReadRpmNameResult readRpmName(ReadRpmNameRequest readRpmNameRequest) {
        return httpTemplate.post(AgentApiPath.READ_RPM_NAME, ReadRpmNameResult.class, readRpmNameRequest)
                .getData();
    }

    /**
     * Returns the CheckDirEmptyResult payload.
     */
    public CheckDirEmptyResult checkDirEmpty(CheckDirEmptyRequest checkDirEmptyRequest) {
        return httpTemplate.post(AgentApiPath.CHECK_DIR_EMPTY, CheckDirEmptyResult.class, checkDirEmptyRequest)
                .getData();
    }

    /**
     * Nothing is read back after removal; exceptions from postForNone reach the caller.
     */
    public void removeFiles(RemoveFilesRequest removeFilesRequest) {
        httpTemplate.postForNone(AgentApiPath.REMOVE_FILES, removeFilesRequest);
    }

    /**
     * The size is computed as an agent task, so this returns an AsyncTaskResult rather than a byte
     * count.
     */
    public AsyncTaskResult getDirectoryUsedBytes(GetDirectoryUsedBytesRequest getDirectoryUsedBytesRequest) {
        return httpTemplate.post(AgentApiPath.GET_DIRECTORY_USED_BYTES, AsyncTaskResult.class,
                getDirectoryUsedBytesRequest).getData();
    }

    /**
     * Prepares obproxy install directories; no value comes back.
     */
    public void obproxyInstallPrepareDirectories(ObproxyInstallRequest obproxyInstallRequest) {
        httpTemplate.postForNone(AgentApiPath.OBPROXY_INSTALL_PREPARE_DIRECTORIES, obproxyInstallRequest);
    }

    /**
     * The payload is read as a String and returned as the install path.
     */
    public String getObproxyInstallPath(GetObproxyInstallPathRequest getObproxyInstallPathRequest) {
        return httpTemplate.post(AgentApiPath.OBPROXY_INSTALL_PATH, String.class,
                getObproxyInstallPathRequest).getData();
    }

    /**
     * Returns the ObproxyProcessInfoResult payload.
     */
    public ObproxyProcessInfoResult getObproxyProcessInfo(ObproxyProcessInfoRequest obproxyProcessInfoRequest) {
        return httpTemplate.post(AgentApiPath.OBPROXY_PROCESS_INFO, ObproxyProcessInfoResult.class,
                obproxyProcessInfoRequest).getData();
    }

    /**
     * Posts to the obproxy rslist route and returns ObproxyRsListResult.
     */
    public ObproxyRsListResult getRslistFileContent(GetRslistFileContentRequest request) {
        return httpTemplate.post(AgentApiPath.GET_OBPROXY_RSLIST_FILE, ObproxyRsListResult.class,
                request).getData();
    }

    /**
     * Uploads the proxy certificate; removal uses removeObProxySSLCertificate.
     */
    public void uploadObProxySSLCertificate(UploadObProxySSLCertificateRequest uploadObProxySSLCertificateRequest) {
        httpTemplate.postForNone(AgentApiPath.UPLOAD_OBPROXY_SSL_CERTIFICATE, uploadObProxySSLCertificateRequest);
    }

    /**
     * Removes the proxy certificate on the agent; nothing is read back.
     */
    public void removeObProxySSLCertificate(RemoveObProxySSLCertificateRequest removeObProxySSLCertificateRequest) {
        httpTemplate.postForNone(AgentApiPath.REMOVE_OBPROXY_SSL_CERTIFICATE, removeObProxySSLCertificateRequest);
    }

    /**
     * Prepares directories for an obproxy upgrade; no value comes back.
     */
    public void obproxyUpgradePrepareDirectories(ObproxyUpgradeRequest obproxyUpgradeRequest) {
        httpTemplate.postForNone(AgentApiPath.OBPROXY_UPGRADE_PREPARE_DIRECTORIES, obproxyUpgradeRequest);
    }

    /**
     * Starting obproxy and starting obproxyd are separate routes with separate request types.
     */
    public void startObproxy(StartObproxyRequest startObproxyRequest) {
        httpTemplate.postForNone(AgentApiPath.START_OBPROXY, startObproxyRequest);
    }

    /**
     * Counterpart of startObproxy for the obproxyd process.
     */
    public void startObproxyd(StartObproxydRequest startObproxydRequest) {
        httpTemplate.postForNone(AgentApiPath.START_OBPROXYD, startObproxydRequest);
    }

    /**
     * Cleans obproxy files; nothing is returned.
     */
    public void cleanObproxyFiles(CleanObproxyFilesRequest cleanObproxyFilesRequest) {
        httpTemplate.postForNone(AgentApiPath.CLEAN_OBPROXY_FILES, cleanObproxyFilesRequest);
    }

    /**
     * Removes the obproxy install directory; nothing is returned.
     */
    public void removeObproxyInstallDir(RemoveObproxyInstallDirRequest removeObproxyInstallDirRequest) {
        httpTemplate.postForNone(AgentApiPath.OBPROXY_REMOVE_INSTALL_DIR, removeObproxyInstallDirRequest);
    }

    /**
     * Binlog deployment answers with a task handle.
     */
    public AsyncTaskResult deployBinlogServer(DeployBinlogServerRequest deployBinlogServerRequest) {
        return httpTemplate.post(AgentApiPath.DEPLOY_BINLOG_SERVER, AsyncTaskResult.class,
                deployBinlogServerRequest).getData();
    }

    /**
     * Binlog upgrade answers with a task handle, like deployment.
     */
    public AsyncTaskResult upgradeBinlogServer(UpgradeBinlogServerRequest upgradeBinlogServerRequest) {
        return httpTemplate.post(AgentApiPath.UPGRADE_BINLOG_SERVER, AsyncTaskResult.class,
                upgradeBinlogServerRequest).getData();
    }

    /**
     * Starting the binlog server also returns an AsyncTaskResult.
     */
    public AsyncTaskResult startBinlogServer(StartBinlogServerRequest startBinlogServerRequest) {
        return httpTemplate.post(AgentApiPath.START_BINLOG_SERVER, AsyncTaskResult.class,
                startBinlogServerRequest).getData();
    }

    /**
     * Cleans every binlog file as an agent task.
     */
    public AsyncTaskResult cleanAllBinlogFiles(CleanBinlogFilesRequest cleanBinlogFilesRequest) {
        return httpTemplate.post(AgentApiPath.CLEAN_ALL_BINLOG_FILES, AsyncTaskResult.class,
                cleanBinlogFilesRequest).getData();
    }

    /**
     * Takes the same CleanBinlogFilesRequest type as cleanAllBinlogFiles but posts to the
     * directory route.
     */
    public AsyncTaskResult cleanBinlogSpecifiedDir(CleanBinlogFilesRequest cleanSpecifiedDirRequest) {
        return httpTemplate.post(AgentApiPath.CLEAN_BINLOG_DIR, AsyncTaskResult.class,
                cleanSpecifiedDirRequest).getData();
    }

    /**
     * Copies the obproxy config database file on the agent; nothing is read back.
     */
    public void copyObproxyConfigDbFile(CopyObproxyConfigDbFileRequest copyObproxyConfigDbFileRequest) {
        httpTemplate.postForNone(AgentApiPath.OBPROXY_COPY_CONFIG_DB_FILE, copyObproxyConfigDbFileRequest);
    }

    /**
     * Writes the backup agent's config file; no value comes back.
     */
    public void generateBackupAgentConfigFile(GenerateBackupAgentConfigFileRequest request) {
        httpTemplate.postForNone(AgentApiPath.GENERATE_BACKUP_AGENT_CONFIG_FILE, request);
    }

    /**
     * Start and stop share BackupAgentOperationRequest and differ only in route.
     */
    public void startBackupAgent(BackupAgentOperationRequest request) {
        httpTemplate.postForNone(AgentApiPath.START_BACKUP_AGENT, request);
    }

    /**
     * Stops the backup agent; nothing is read back.
     */
    public void stopBackupAgent(BackupAgentOperationRequest request) {
        httpTemplate.postForNone(AgentApiPath.STOP_BACKUP_AGENT, request);
    }

    /**
     * The Boolean payload is unboxed on return, so a null payload throws NullPointerException
     * rather than returning false.
     */
    public boolean backupAgentOnline(BackupAgentOperationRequest request) {
        return httpTemplate.post(AgentApiPath.CHECK_BACKUP_AGENT_ONLINE, Boolean.class, request).getData();
    }

    /**
     * Prepares backup agent directories using the install request type also taken by
     * cleanBackupAgentFiles.
     */
    public void prepareBackupAgentDirectories(BackupAgentInstallRequest request) {
        httpTemplate.postForNone(AgentApiPath.PREPARE_BACKUP_AGENT_DIRECTORIES, request);
    }

    /**
     * Cleans backup agent files with the same request type as the directory preparation.
     */
    public void cleanBackupAgentFiles(BackupAgentInstallRequest request) {
        httpTemplate.postForNone(AgentApiPath.CLEAN_BACKUP_AGENT_FILES, request);
    }

    /**
     * Cleans backup data; nothing is returned.
     */
    public void cleanBackupData(CleanBackupDataRequest request) {
        httpTemplate.postForNone(AgentApiPath.CLEAN_BACKUP_DATA, request);
    }

    /**
     * Unboxes the Boolean payload like backupAgentOnline.
     */
    public boolean checkBackupFileExists(CheckBackupFileExistsRequest request) {
        return httpTemplate.post(AgentApiPath.CHECK_BACKUP_FILE_EXISTS, Boolean.class, request).getData();
    }

    /**
     * Cleans backup agent logs; nothing is returned.
     */
    public void cleanBackupAgentLog(CleanBackupAgentLogRequest request) {
        httpTemplate.postForNone(AgentApiPath.CLEAN_BACKUP_AGENT_LOG, request);
    }

    /**
     * Returns the FindBackupFileResult payload.
     */
    public FindBackupFileResult findBackupFile(FindBackupFileRequest request) {
        return httpTemplate.post(AgentApiPath.FIND_BACKUP_FILE, FindBackupFileResult.class, request).getData();
    }

    /**
     * Logical and physical dumps share DumpBackupFileResult but use different request types and
     * routes.
     */
    public DumpBackupFileResult dumpLogicalBackupFile(DumpLogicalBackupFileRequest request) {
        return httpTemplate.post(AgentApiPath.DUMP_LOGICAL_BACKUP_FILE, DumpBackupFileResult.class, request)
                .getData();
    }

    /**
     * Posts the physical dump request; the check variant below takes the same request type.
     */
    public DumpBackupFileResult dumpPhysicalBackupFile(DumpPhysicalBackupFileRequest request) {
        return httpTemplate.post(AgentApiPath.DUMP_PHYSICAL_BACKUP_FILE, DumpBackupFileResult.class, request)
                .getData();
    }

    /**
     * Same request and result types as dumpPhysicalBackupFile, posted to the check route.
     */
    public DumpBackupFileResult dumpPhysicalBackupFileCheck(DumpPhysicalBackupFileRequest request) {
        return httpTemplate.post(AgentApiPath.DUMP_PHYSICAL_BACKUP_FILE_CHECK, DumpBackupFileResult.class, request)
                .getData();
    }

    /**
     * Success is read from the Boolean payload, not the envelope's successful flag: data true
     * gives successful true and a null message, data false copies the agent's error message. Both
     * the builder and the ternary unbox getData, so a null payload throws NullPointerException.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanBackupStorageRequest request) {
        AgentResponse<Boolean> result = httpTemplate.post(AgentApiPath.CLEAN_BACKUP_FILE, Boolean.class, request);
        return CleanPhysicalBackupFileResult.builder()
                .successful(result.getData())
                .message(result.getData() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Same mapping as the overload above, but the read timeout goes in an HttpConfig that sets
     * nothing else; 60000 lets the read wait up to a minute.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanBackupStorageRequest request,
        int readTimeoutMillis) {
        HttpConfig config = HttpConfig.builder().readTimeout(readTimeoutMillis).build();
        AgentResponse<Boolean> result =
                httpTemplate.postWithConfig(AgentApiPath.CLEAN_BACKUP_FILE, Boolean.class, request, config);
        return CleanPhysicalBackupFileResult.builder()
                .successful(result.getData())
                .message(result.getData() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Posts to CLEAN_PHYSICAL_BACKUP_FILE rather than CLEAN_BACKUP_FILE; the payload is unboxed
     * once into a local, so a null payload fails at that assignment.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanPhysicalBackupFileRequest request) {
        AgentResponse<Boolean> result = httpTemplate.post(AgentApiPath.CLEAN_PHYSICAL_BACKUP_FILE, Boolean.class,
                request);
        boolean successful = result.getData();
        return CleanPhysicalBackupFileResult.builder()
                .successful(successful)
                .message(successful ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Combines the physical-file route with a caller-chosen read timeout carried in HttpConfig.
     */
    public CleanPhysicalBackupFileResult cleanPhysicalBackupFile(CleanPhysicalBackupFileRequest request,
        int readTimeoutMillis) {
        HttpConfig config = HttpConfig.builder().readTimeout(readTimeoutMillis).build();
        AgentResponse<Boolean> result =
                httpTemplate.postWithConfig(AgentApiPath.CLEAN_PHYSICAL_BACKUP_FILE, Boolean.class, request, config);
        boolean successful = result.getData();
        return CleanPhysicalBackupFileResult.builder()
                .successful(successful)
                .message(successful ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Here success comes from the envelope's successful flag: on success files holds the payload
     * and message is null, on failure files is null and message is the agent's error message.
     */
    public ListPhysicalBackupFileResult listPhysicalBackupFiles(ListPhysicalBackupFileRequest request) {
        AgentResponse<PhysicalBackupFiles> result =
                httpTemplate.post(AgentApiPath.LIST_PHYSICAL_BACKUP_FILE, PhysicalBackupFiles.class, request);
        return ListPhysicalBackupFileResult.builder()
                .successful(result.getSuccessful())
                .files(result.getSuccessful() ? result.getData() : null)
                .message(result.getSuccessful() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Same mapping as listPhysicalBackupFiles with a Long size; a failed reply gives size null
     * rather than zero, so failure stays distinct from empty storage.
     */
    public ComputeBackupFileSizeResult computeBackupFileSize(ComputeBackupFileSizeRequest request) {
        AgentResponse<Long> result = httpTemplate.post(AgentApiPath.GET_BACKUP_STORAGE_USAGE, Long.class, request);
        return ComputeBackupFileSizeResult.builder()
                .successful(result.getSuccessful())
                .size(result.getSuccessful() ? result.getData() : null)
                .message(result.getSuccessful() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Only the envelope's successful flag and error message are used; the Boolean payload is never
     * read.
     */
    public TestBackupStorageResult testBackupStorage(TestBackupStorageRequest request) {
        AgentResponse<Boolean> result =
                httpTemplate.post(AgentApiPath.TEST_BACKUP_STORAGE, Boolean.class, request);
        return TestBackupStorageResult.builder()
                .successful(result.getSuccessful())
                .message(result.getSuccessful() ? null : result.getError().getMessage())
                .build();
    }

    /**
     * Reinstalling the agent answers with a task handle.
     */
    public AsyncTaskResult reinstallAgent(ReinstallAgentRequest request) {
        return httpTemplate.post(AgentApiPath.REINSTALL_AGENT, AsyncTaskResult.class, request).getData();
    }

    /**
     * Restarting the agent also answers with a task handle.
     */
    public AsyncTaskResult restartAgent(RestartAgentRequest request) {
        return httpTemplate.post(AgentApiPath.RESTART_AGENT, AsyncTaskResult.class, request).getData();
    }

    /**
     * Takes a required read timeout, passed as Jersey's READ_TIMEOUT property the same way
     * getHostTimeWithReadTimeout does.
     */
    public AgentStatus agentStatus(int readTimeoutMs) {
        return httpTemplate.getWithProperty(AgentApiPath.AGENT_STATUS, AgentStatus.class, null,
                ImmutableMap.of(ClientProperties.READ_TIMEOUT, readTimeoutMs)).getData();
    }

    /**
     * Returns the TaskStatus payload for the task named in the request.
     */
    public TaskStatus getTaskStatus(GetTaskStatusRequest request) {
        return httpTemplate.post(AgentApiPath.GET_TASK_STATUS, TaskStatus.class, request).getData();
    }

    /**
     * The caller's HttpConfig is passed through unchanged, so log query timeouts are set per call.
     */
    public AgentQueryLogResult queryLog(AgentQueryLogRequest request, HttpConfig httpConfig) {
        return httpTemplate.postWithConfig(AgentApiPath.QUERY_LOG, AgentQueryLogResult.class, request, httpConfig)
                .getData();
    }

    /**
     * Returns the raw JAX-RS Response instead of an AgentResponse, so the body is not parsed here;
     * the caller reads the entity and closes the Response.
     */
    public Response downloadLog(AgentDownloadLogRequest request, HttpConfig httpConfig) {
        return httpTemplate.postRaw(AgentApiPath.DOWNLOAD_LOG, request, httpConfig);
    }

    /**
     * Same raw-response handling as downloadLog, on the snapshot route.
     */
    public Response downloadSnapshot(DownloadSnapshotRequest downloadSnapshotRequest, HttpConfig httpConfig) {
        return httpTemplate.postRaw(AgentApiPath.DOWNLOAD_SNAPSHOT, downloadSnapshotRequest, httpConfig);
    }

    /**
     * The body is an empty map; the call carries no input from the caller.
     */
    public HostInfoResult getRemoteHostInfo() {
        return httpTemplate.post(AgentApiPath.GET_HOST_INFO,
                HostInfoResult.class, Collections.emptyMap()).getData();
    }

    /**
     * Returns the NIC speed payload for the request.
     */
    public HostNicSpeedInfoResult getNicSpeedInfo(GetNicSpeedRequest getNicSpeedRequest) {
        return httpTemplate.post(AgentApiPath.GET_HOST_NIC_SPEED_INFO, HostNicSpeedInfoResult.class, getNicSpeedRequest)
                .getData();
    }

    /**
     * Sets kernel parameters on the agent host; nothing is read back.
     */
    public void setKernelParam(SetKernelParamRequest setKernelParamRequest) {
        httpTemplate.postForNone(AgentApiPath.SET_KERNEL_PARAM, setKernelParamRequest);
    }

    /**
     * Network package installation answers with an AsyncTaskResult.
     */
    public AsyncTaskResult netInstallPackage(NetInstallPackageRequest netInstallPackageRequest) {
        return httpTemplate.post(AgentApiPath.NET_INSTALL_PACKAGE, AsyncTaskResult.class, netInstallPackageRequest)
                .getData();
    }

    /**
     * Applies the SELinux setting; no value comes back.
     */
    public void setSelinux(SetSelinuxRequest setSelinuxRequest) {
        httpTemplate.postForNone(AgentApiPath.SET_SELINUX, setSelinuxRequest);
    }

    /**
     * Applies the swap setting; no value comes back.
     */
    public void setSwap(SetSwapRequest setSwapRequest) {
        httpTemplate.postForNone(AgentApiPath.SET_SWAP, setSwapRequest);
    }

    /**
     * Applies the THP setting; no value comes back.
     */
    public void setTHP(SetTHPRequest setTHPRequest) {
        httpTemplate.postForNone(AgentApiPath.SET_THP, setTHPRequest);
    }

    /**
     * Applies the clock source setting; no value comes back.
     */
    public void setClockSource(SetClockSourceRequest setClockSourceRequest) {
        httpTemplate.postForNone(AgentApiPath.SET_CLOCK_SOURCE, setClockSourceRequest);
    }

    /**
     * Creates the user on the agent host; nothing is read back.
     */
    public void createUser(CreateUserRequest createUserRequest) {
        httpTemplate.postForNone(AgentApiPath.CREATE_USER, createUserRequest);
    }

    /**
     * Unlike the other system settings, this returns a typed result payload.
     */
    public SetSecurityLimitResult setSecurityLimit(SetSecurityLimitRequest setSecurityLimitRequest) {
        return httpTemplate.post(AgentApiPath.SET_SECURITY_LIMIT, SetSecurityLimitResult.class,
                setSecurityLimitRequest).getData();
    }

    /**
     * Start and stop share ServiceRequest and differ only in route.
     */
    public void startService(ServiceRequest serviceRequest) {
        httpTemplate.postForNone(AgentApiPath.START_SERVICE, serviceRequest);
    }

    /**
     * Stops the service; nothing is read back.
     */
    public void stopService(ServiceRequest serviceRequest) {
        httpTemplate.postForNone(AgentApiPath.STOP_SERVICE, serviceRequest);
    }

    /**
     * Returns the SystemLimitInfo payload.
     */
    public SystemLimitInfo getSystemLimitInfo(GetSystemLimitInfoRequest getSystemLimitInfoRequest) {
        return httpTemplate.post(AgentApiPath.GET_LIMIT_INFO, SystemLimitInfo.class,
                getSystemLimitInfoRequest).getData();
    }

    /**
     * Snapshot collection answers with a task handle; the snapshot itself comes through
     * downloadSnapshot.
     */
    public AsyncTaskResult collectSnapshotByItem(CollectItemRequest collectItemRequest) {
        return httpTemplate.post(AgentApiPath.COLLECT_ITEM_SNAPSHOT, AsyncTaskResult.class, collectItemRequest)
                .getData();
    }

    /**
     * Binding and reading the bound range share the request and result types and differ only in
     * route.
     */
    public BindCpuCoreResult bindCpuCore(BindCpuCoreConfigRequest bindCpuCoreConfigRequest) {
        return httpTemplate.post(AgentApiPath.BIND_CPU_CORE_PROCESS,
                BindCpuCoreResult.class, bindCpuCoreConfigRequest).getData();
    }

    /**
     * Returns the current binding range as a BindCpuCoreResult.
     */
    public BindCpuCoreResult getBindCpuCoreRange(BindCpuCoreConfigRequest bindCpuCoreConfigRequest) {
        return httpTemplate.post(AgentApiPath.GET_PROCESS_BIND_CPU_CORE_RANGE,
                BindCpuCoreResult.class, bindCpuCoreConfigRequest).getData();
    }

    /**
     * Start and stop of the shell process share OperationObShellProcessRequest.
     */
    public void startObShellProcess(OperationObShellProcessRequest operationObShellProcessRequest) {
        httpTemplate.postForNone(AgentApiPath.START_OB_SHELL_PROCESS, operationObShellProcessRequest);
    }

    /**
     * Stops the shell process; nothing is read back.
     */
    public void stopObShellProcess(OperationObShellProcessRequest operationObShellProcessRequest) {
        httpTemplate.postForNone(AgentApiPath.STOP_OB_SHELL_PROCESS, operationObShellProcessRequest);
    }

    /**
     * Reuses the shell process request type and returns FileExistsResult from its own route.
     */
    public FileExistsResult getObShellFileExists(OperationObShellProcessRequest operationObShellProcessRequest) {
        return httpTemplate.post(AgentApiPath.OB_SHELL_FILE_EXISTS,
                FileExistsResult.class, operationObShellProcessRequest).getData();
    }

    /**
     * Uploads license information; nothing is returned.
     */
    public void uploadObLicense(UploadObLicenseInfoRequest uploadObLicenseInfoRequest) {
        httpTemplate.postForNone(AgentApiPath.UPLOAD_OB_LICENSE, uploadObLicenseInfoRequest);
    }

    /**
     * Prepares log service install directories; no value comes back.
     */
    public void logServiceInstallPrepareDirectories(LogServiceInstallRequest request) {
        httpTemplate.postForNone(AgentApiPath.LOGSERVICE_INSTALL_PREPARE_DIRECTORIES, request);
    }

    /**
     * Storage and install directory cleaning are separate routes, each returning a task handle.
     */
    public AsyncTaskResult cleanLogServiceStorageDir(LogServiceCleanStorageDirRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_CLEAN_STORAGE_DIR, AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult cleanLogServiceInstallDir(LogServiceCleanInstallDirRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_CLEAN_INSTALL_DIR, AsyncTaskResult.class, request).getData();
    }

    /**
     * Start and stop of the log service both answer with task handles.
     */
    public AsyncTaskResult startLogService(LogServiceStartRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_SERVER_START, AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult stopLogService(LogServiceStopRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_SERVER_STOP, AsyncTaskResult.class, request).getData();
    }

    /**
     * A null payload and a not-ok result both yield false, but only the not-ok case logs the
     * agent's reason; a null result returns false silently.
     */
    public boolean checkLogServiceServer(LogServiceCheckServerRequest request) {
        LogServiceCheckResult result = httpTemplate.post(
                AgentApiPath.LOGSERVICE_SERVER_CHECK, LogServiceCheckResult.class, request).getData();
        if (result != null && !result.isOk()) {
            log.warn("checkLogServiceServer failed, reason:{}", result.getReason());
        }
        return result != null && result.isOk();
    }

    /**
     * Adding a server answers with a task handle.
     */
    public AsyncTaskResult addLogServiceServer(LogServiceAddServerRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_SERVER_ADD, AsyncTaskResult.class, request).getData();
    }

    /**
     * Deleting a server answers with a task handle.
     */
    public AsyncTaskResult deleteLogServiceServer(LogServiceDeleteServerRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_SERVER_DELETE, AsyncTaskResult.class, request).getData();
    }

    /**
     * A missing payload or missing server list becomes Collections.emptyList, so callers iterate
     * without null checks; that list is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    public List<LogServiceServerInfo> showLogServiceServers(LogServiceShowServerRequest request) {
        LogServiceServerListResult result = httpTemplate.post(
                AgentApiPath.LOGSERVICE_SERVER_SHOW, LogServiceServerListResult.class, request).getData();
        return result != null && result.getServers() != null ? result.getServers() : Collections.emptyList();
    }

    /**
     * Cluster bootstrap answers with a task handle.
     */
    public AsyncTaskResult bootstrapLogService(LogServiceBootstrapRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_CLUSTER_BOOTSTRAP, AsyncTaskResult.class, request).getData();
    }

    /**
     * Same null and not-ok handling as checkLogServiceServer, on the cluster check route.
     */
    public boolean checkLogServiceCluster(LogServiceBaseRequest request) {
        LogServiceCheckResult result = httpTemplate.post(
                AgentApiPath.LOGSERVICE_CLUSTER_CHECK, LogServiceCheckResult.class, request).getData();
        if (result != null && !result.isOk()) {
            log.warn("checkLogServiceCluster failed, reason:{}", result.getReason());
        }
        return result != null && result.isOk();
    }

    /**
     * Turns request and connection failures into a failure result instead of throwing; any other
     * exception still propagates.
     */
    public StorageConnectivityResult checkLogServiceStorageConnectivity(LogServiceCheckStorageRequest request) {
        try {
            httpTemplate.postForNone(AgentApiPath.LOGSERVICE_STORAGE_CHECK, request);
            return StorageConnectivityResult.success();
        } catch (HttpRequestFailedException e) {
            String msg;
            // Both the response and its error are checked, so a failed request without a parsed
            // response or error body falls back to the exception's own message.
            if (e.getResponse() != null && e.getResponse().getError() != null) {
                msg = e.getResponse().getError().getMessage();
            } else {
                msg = e.getMessage();
            }
            return StorageConnectivityResult.failure(msg);
        } catch (HttpConnectFailedException e) {
            return StorageConnectivityResult.failure(e.getMessage());
        }
    }

    /**
     * Returns the access point payload for the cluster.
     */
    public LogServiceAccessPoint showLogServiceAccessPoint(LogServiceBaseRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_CLUSTER_SHOW_ACCESS_POINT,
                LogServiceAccessPoint.class, request).getData();
    }

    /**
     * Zone add, start, stop and delete each answer with a task handle.
     */
    public AsyncTaskResult addLogServiceZone(LogServiceAddZoneRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_ZONE_ADD, AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult startLogServiceZone(LogServiceZoneNameRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_ZONE_START, AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult stopLogServiceZone(LogServiceZoneNameRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_ZONE_STOP, AsyncTaskResult.class, request).getData();
    }

    public AsyncTaskResult deleteLogServiceZone(LogServiceZoneNameRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_ZONE_DELETE, AsyncTaskResult.class, request).getData();
    }

    /**
     * Same empty-list handling as showLogServiceServers, applied to zones.
     */
    public List<LogServiceZoneInfo> showLogServiceZones(LogServiceShowZoneRequest request) {
        LogServiceZoneListResult result = httpTemplate.post(
                AgentApiPath.LOGSERVICE_ZONE_SHOW, LogServiceZoneListResult.class, request).getData();
        return result != null && result.getZones() != null ? result.getZones() : Collections.emptyList();
    }

    /**
     * Same empty-list handling, applied to parameters.
     */
    public List<LogServiceParamInfo> listLogServiceParams(LogServiceBaseRequest request) {
        LogServiceParamListResult result = httpTemplate.post(
                AgentApiPath.LOGSERVICE_PARAM_LIST, LogServiceParamListResult.class, request).getData();
        return result != null && result.getParams() != null ? result.getParams() : Collections.emptyList();
    }

    /**
     * Reads the version as a plain String payload.
     */
    public String getLogServiceVersion(LogServiceBaseRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_PARAM_VERSION, String.class, request).getData();
    }

    public AsyncTaskResult setLogServiceParam(LogServiceSetParamRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_PARAM_SET, AsyncTaskResult.class, request).getData();
    }

    /**
     * Same request type as setLogServiceParam, posted to the server-only route.
     */
    public AsyncTaskResult setLogServiceParamServerOnly(LogServiceSetParamRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_PARAM_SET_SERVER_ONLY, AsyncTaskResult.class,
                request).getData();
    }

    /**
     * Returns the parameter version status payload.
     */
    public LogServiceParamVersionStatus getLogServiceParamVersionStatus(LogServiceBaseRequest request) {
        return httpTemplate.post(AgentApiPath.LOGSERVICE_PARAM_VERSION_STATUS,
                LogServiceParamVersionStatus.class, request).getData();
    }

    /**
     * Returns the rotation result payload.
     */
    public LogServiceRotateAccessKeyResult rotateLogServiceAccessKey(LogServiceRotateAccessKeyRequest request) {
        return httpTemplate.post(
                AgentApiPath.LOGSERVICE_CREDENTIAL_ROTATE, LogServiceRotateAccessKeyResult.class, request).getData();
    }

    /**
     * Returns the full connectivity result rather than a boolean.
     */
    public CheckBinlogMetaDBConnectivityResult checkBinlogMetaDBConnectivityWithDetail(CheckBinlogMetaDBConnectivityRequest request) {
        return httpTemplate.post(AgentApiPath.BINLOG_CHECK_METADB_CONNECTIVITY,
                CheckBinlogMetaDBConnectivityResult.class, request).getData();
    }

    /**
     * Returns the JdkVersionsResult payload.
     */
    public JdkVersionsResult getJdkVersions(GetJdkVersionsRequest getJdkVersionsRequest) {
        return httpTemplate.post(AgentApiPath.GET_JDK_VERSIONS, JdkVersionsResult.class, getJdkVersionsRequest)
                .getData();
    }

    /**
     * Prepares dependency library directories; nothing is returned.
     */
    public void depsLibPrepareDirectories(MakeDepsLibDirRequest installRequest) {
        httpTemplate.postForNone(AgentApiPath.DEPS_LIB_PREPARE_DIRECTORIES, installRequest);
    }

    /**
     * Creates the symlink on the agent host; no value comes back.
     */
    public void createJniPackageSymlink(MakeJniPackageSymlinkRequest makeJniPackageSymlinkRequest) {
        httpTemplate.postForNone(AgentApiPath.CREATE_JNI_PACKAGE_SYMLINK, makeJniPackageSymlinkRequest);
    }

    /**
     * Prepares JVM dependency library directories; nothing is returned.
     */
    public void prepareJvmDepsLibDirectories(PrepareJvmDepsLibDirectoriesRequest request) {
        httpTemplate.postForNone(AgentApiPath.PREPARE_JVM_DEPS_LIB_DIRECTORIES, request);
    }
}
