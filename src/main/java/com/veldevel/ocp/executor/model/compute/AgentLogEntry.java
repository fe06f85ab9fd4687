/*
 * Lombok-generated data holder for one log line: its timestamp, level and text, plus a file name,
 * file id and numeric file offset.
 */
package com.veldevel.ocp.executor.model.compute;

import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentLogEntry {
    private OffsetDateTime logAt;
    private String logLevel;
    private String logLine;
    private String fileName;
    private String fileId;
    private Long fileOffset;
}
