/*
 * Lombok data holder for an asynchronous package extraction: package file, base path, an
 * extract-all flag and a file path. The flag is a boxed Boolean, so it can be null as well as true
 * or false. Equality includes the AsyncTaskRequest fields.
 */
package com.veldevel.ocp.executor.model.pkg.request;

import com.veldevel.ocp.executor.model.task.AsyncTaskRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ExtractPackageRequest extends AsyncTaskRequest {
    private String packageFile;
    private String basePath;
    private Boolean extractAll;
    private String filePath;
}
