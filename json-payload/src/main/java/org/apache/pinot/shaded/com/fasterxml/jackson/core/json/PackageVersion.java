/*
 * Reports the version of the shaded jackson-core package as a Version object. That object is
 * parsed once, when the class loads, from fixed version, group and artifact strings.
 */
package org.apache.pinot.shaded.com.fasterxml.jackson.core.json;

import org.apache.pinot.shaded.com.fasterxml.jackson.core.Version;
import org.apache.pinot.shaded.com.fasterxml.jackson.core.Versioned;
import org.apache.pinot.shaded.com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
    public final static Version VERSION = VersionUtil.parseVersion(
        "2.22.3", "org.apache.pinot.shaded.com.fasterxml.jackson.core", "jackson-core");

    @Override
    public Version version() {
        return VERSION;
    }
}
