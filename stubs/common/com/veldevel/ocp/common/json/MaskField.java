/*
 * Stand-in for the maker's shared library annotation of this name, which no registry serves. It
 * marks a field whose value is a secret.
 */
package com.veldevel.ocp.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MaskField {
}
