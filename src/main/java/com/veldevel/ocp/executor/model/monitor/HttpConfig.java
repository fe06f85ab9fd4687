/*
 * Holds two nullable Integer timeout settings for HTTP connections, with Lombok generating
 * accessors, builder, constructors and toString.
 */
package com.veldevel.ocp.executor.model.monitor;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class HttpConfig {

    private Integer connectTimeout;

    private Integer readTimeout;

}
