/*
 * Describes a host as Jackson reads it from JSON whose snake_case keys, such as nodename or
 * is_in_docker, are mapped onto Java-style fields by the annotations. Equality and hashing are
 * written out by hand over all nine fields, and both use the same field set, so equal objects hash
 * alike.
 */
package com.veldevel.ocp.executor.model.compute;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class HostInfo {
    @JsonProperty(value = "sysname")
    private String sysName;
    @JsonProperty(value = "nodename")
    private String hostname;
    @JsonProperty(value = "release")
    private String operatingSystemRelease;
    /**
     * Fields without an annotation, such as version, machine and processor, bind to JSON keys that
     * match their field names.
     */
    private String version;
    private String machine;
    private String processor;
    @JsonProperty(value = "is_in_docker")
    private boolean inDocker;
    @JsonProperty(value = "linux_distribution_name")
    private String linuxDistributionName;
    @JsonProperty(value = "linux_distribution_release")
    private String linuxDistributionRelease;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // HostInfo.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HostInfo hostInfo = (HostInfo) obj;
        return Objects.equals(getSysName(), hostInfo.getSysName())
                && Objects.equals(getHostname(), hostInfo.getHostname())
                && Objects.equals(getOperatingSystemRelease(), hostInfo.getOperatingSystemRelease())
                && Objects.equals(getVersion(), hostInfo.getVersion())
                && Objects.equals(getMachine(), hostInfo.getMachine())
                && Objects.equals(getProcessor(), hostInfo.getProcessor())
                && isInDocker() == hostInfo.isInDocker()
                && Objects.equals(getLinuxDistributionName(), hostInfo.getLinuxDistributionName())
                && Objects.equals(getLinuxDistributionRelease(), hostInfo.getLinuxDistributionRelease());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSysName(), getHostname(), getOperatingSystemRelease(), getVersion(), getMachine(),
                getProcessor(), isInDocker(), getLinuxDistributionName(), getLinuxDistributionRelease());
    }

    /**
     * Jackson can create the object through this no-argument constructor and then fill the fields.
     */
    public HostInfo() {

    }

}
