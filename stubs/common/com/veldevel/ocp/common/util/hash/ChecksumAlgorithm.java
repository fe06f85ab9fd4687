/*
 * Stand-in for the maker's shared library enum of this name, which no registry serves: the hash
 * names a package checksum may use.
 */
package com.veldevel.ocp.common.util.hash;

public enum ChecksumAlgorithm {
    MD5,
    SHA1,
    SHA256
}
