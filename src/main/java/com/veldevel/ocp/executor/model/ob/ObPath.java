package com.veldevel.ocp.executor.model.ob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 为ob中data、log、install、run合法性文件夹名称
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ObPath {
    /**
     * 集群安装路径
     */
    private String installPath;
    /**
     * 数据目录
     */
    private String dataPath;
    /**
     * 日志目录
     */
    private String logPath;
    /**
     * 磁盘路径风格
     */
    private String diskPathStyle;
    /**
     * 运行目录
     */
    private String runPath;
}
