/*
 * Wraps a raw version-info string and derives a short version from it with a regex. getObVersion
 * returns null when the text is empty or does not match.
 */
package com.veldevel.ocp.executor.model.ob;

import com.veldevel.ocp.common.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GetObVersionInfoResult {
    /**
     * Group 1 is the text after the first space inside the parentheses, and group 2 is the text
     * after "REVISION: " up to the next hyphen, so "(<name> 1.2.3) ... REVISION: 45-x" yields
     * "1.2.3-45".
     */
    private static final Pattern OB_VERSION_PATTERN =
            Pattern.compile(".*?\\(OceanBase.*? (.*?)\\).*?REVISION: (.*?)-.*");
    private String obVersionInfo;

    public String getObVersion() {
        if (StringUtils.isEmpty(obVersionInfo)) {
            return null;
        }
        // Newlines are stripped first because '.' does not match line terminators by default, so
        // multi-line text would fail matches().
        Matcher matcher = OB_VERSION_PATTERN.matcher(obVersionInfo.replaceAll("\n", ""));
        if (!matcher.matches()) {
            return null;
        }
        return matcher.group(1) + "-" + matcher.group(2);
    }

}
