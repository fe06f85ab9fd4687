/*
 * Reports port connection checks through two separate boolean flags and a list of
 * CheckPortConnectItem entries.
 */
package com.veldevel.ocp.executor.model.compute;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckPortConnectResult {
    private boolean allConnectable;
    private boolean allNotConnectable;
    private List<CheckPortConnectItem> failedList;
}
