/*
 * Lombok data holder for one server's ip and port, buildable or settable field by field.
 */
package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ServerInfo {

    private String ip;
    private Integer port;

}
