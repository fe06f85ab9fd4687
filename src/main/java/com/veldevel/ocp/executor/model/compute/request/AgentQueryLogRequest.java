/*
 * Log query filter made of a log type, a time window with OffsetDateTime bounds that keep their
 * offsets, a keyword, a result limit, and a file id with an offset in that file.
 */
package com.veldevel.ocp.executor.model.compute.request;

import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentQueryLogRequest {
    private String logType;
    private OffsetDateTime startTime;
    private OffsetDateTime endTime;
    private String keyword;
    private Integer limit;
    private String fileId;
    private Long fileOffset;
}
