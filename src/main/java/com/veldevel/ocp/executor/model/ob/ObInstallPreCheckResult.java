/*
 * Collects per-target precheck items and summarises them as an all-passed flag or a count of
 * failed items.
 */
package com.veldevel.ocp.executor.model.ob;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObInstallPreCheckResult {

    private List<ObInstallPreCheckResultItem> checkResults;

    /**
     * An empty list counts as all passed; a null list throws NullPointerException here and in
     * failCount.
     */
    public boolean allPassed() {
        return checkResults.stream().allMatch(ObInstallPreCheckResultItem::isPassed);
    }

    public int failCount() {
        return (int) checkResults.stream()
                .filter(item -> !item.isPassed())
                .count();
    }
}
