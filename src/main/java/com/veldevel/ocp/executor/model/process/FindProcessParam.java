/*
 * Describes one process lookup as a type tag plus one criterion. The static factories byName,
 * byKeyword and byPid each set findType and only the field that matches it, leaving the other two
 * criteria null.
 */
package com.veldevel.ocp.executor.model.process;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class FindProcessParam {

    private FindProcessType findType;

    private String name;

    private String keyword;

    private Integer pid;

    public static FindProcessParam byName(String name) {
        return builder().findType(FindProcessType.BY_NAME).name(name).build();
    }

    public static FindProcessParam byKeyword(String keyword) {
        return builder().findType(FindProcessType.BY_KEYWORD).keyword(keyword).build();
    }

    public static FindProcessParam byPid(Integer pid) {
        return builder().findType(FindProcessType.BY_PID).pid(pid).build();
    }

    /**
     * Records which of name, keyword or pid a factory filled in.
     */
    public enum FindProcessType {
        BY_NAME, BY_KEYWORD, BY_PID
    }
}
