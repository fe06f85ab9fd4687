/*
 * Request carrying a list of CheckPortConnectItem entries, so several ports are checked in one
 * call.
 */
package com.veldevel.ocp.executor.model.compute.request;

import com.veldevel.ocp.executor.model.compute.CheckPortConnectItem;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckPortConnectRequest {
    private List<CheckPortConnectItem> checkList;
}
