/*
 * Holds CPU and memory figures for a host, with two derived views of memory: total bytes shown in
 * binary units through DataSize, and available bytes as whole gigabytes.
 */
package com.veldevel.ocp.executor.model.compute;

import com.veldevel.ocp.common.unit.DataSize;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Optional;

import lombok.Data;

@Data
public class HostInfoResult {
    private String cpuModelName;
    private Integer cpuCount;
    private List<String> cpuFlags;
    private Double cpuPercent;
    private Long totalMemory;
    private Long availableMemory;
    private String osPlatformFamily;
    private String hostKind;
    private String onlineCpuCoreRange;

    public String getTotalMemByBinaryUnit() {
        return DataSize.ofBytes(totalMemory).displayByBinaryUnit();
    }

    public int getAvailableMemoryInGB() {
        return Optional.ofNullable(availableMemory).map(availableMem -> {
            // Divides by 2^30 rounding to two decimals, then intValue truncates: 1,610,612,736
            // bytes gives 1.50 and returns 1; a null value yields 0.
            BigDecimal memGB = new BigDecimal(availableMem).divide(new BigDecimal(1024 * 1024 * 1024), 2,
                    RoundingMode.HALF_UP);
            return memGB.intValue();
        }).orElse(0);
    }
}
