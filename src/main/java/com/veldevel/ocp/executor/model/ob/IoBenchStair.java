/*
 * Holds one I/O benchmark measurement (type, block size, operations per second, response time) and
 * formats it as a double-quoted calibration entry.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IoBenchStair {

    private Long ioType;
    private Long ioSizeByte;
    private Double ioPs;
    private Double ioRtUs;

    public String toIoCalibrationInfo() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("\"");
            // Only type 0 reads as "read"; any other type value is labelled "write".
            if (ioType == 0L) {
                sb.append("read:");
            } else {
                sb.append("write:");
            }

            // Values are truncated to whole KB and integers, so type 0, 16384 bytes, 250.7 us and
            // 4000.9 ops gives "read:16K:250us:4000"; any null field throws inside the try and
            // yields null.
            int ioSizeKb = (int) (ioSizeByte / 1024);
            sb.append(ioSizeKb).append("K:");
            sb.append(ioRtUs.intValue()).append("us:");
            sb.append(ioPs.intValue());

            sb.append("\"");

            return sb.toString();
        } catch (Exception e) {
            log.error("Io bench stair to io calibration info error", e);
            return null;
        }
    }
}
