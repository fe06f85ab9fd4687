/*
 * Pins rules of three model classes: the memory figures of HostInfoResult, a missing version in
 * GetObVersionInfoResult and value equality of HostInfo.
 */
package com.veldevel.ocp.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.veldevel.ocp.executor.model.compute.HostInfo;
import com.veldevel.ocp.executor.model.compute.HostInfoResult;
import com.veldevel.ocp.executor.model.ob.GetObVersionInfoResult;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ModelRulesTest {

    @Test
    void memoryFiguresOfHostInfo() {
        HostInfoResult host = new HostInfoResult();
        assertEquals(0, host.getAvailableMemoryInGB());
        // 3 GiB plus 512 MiB gives 3, so the whole-GB figure rounds down.
        host.setAvailableMemory(3L * 1024 * 1024 * 1024 + 512L * 1024 * 1024);
        assertEquals(3, host.getAvailableMemoryInGB());
        // 17179869184 is 16 × 1024³, which gives "16 GB"; 1536 is 1.5 × 1024, which gives "1.5
        // KB"; 512 stays in bytes.
        host.setTotalMemory(17179869184L);
        assertEquals("16 GB", host.getTotalMemByBinaryUnit());
        host.setTotalMemory(1536L);
        assertEquals("1.5 KB", host.getTotalMemByBinaryUnit());
        host.setTotalMemory(512L);
        assertEquals("512 B", host.getTotalMemByBinaryUnit());
    }

    @Test
    void noVersionWithoutVersionText() {
        // Both an empty text and a text with no version in it give null rather than an empty
        // value.
        assertNull(new GetObVersionInfoResult("").getObVersion());
        assertNull(new GetObVersionInfoResult("observer without a revision").getObVersion());
    }

    @Test
    void equalHostInfosCollapseInASet() {
        HostInfo first = new HostInfo();
        first.setHostname("node1");
        HostInfo second = new HostInfo();
        second.setHostname("node1");
        Set<HostInfo> hosts = new HashSet<>();
        hosts.add(first);
        // Two separately built hosts with the same fields count once, so equals and hashCode go by
        // value.
        hosts.add(second);
        assertEquals(1, hosts.size());
    }
}
