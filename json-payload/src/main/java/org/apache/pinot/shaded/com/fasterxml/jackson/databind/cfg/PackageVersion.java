/*
 * Reports the version of the shaded jackson-databind package through the Versioned interface. It
 * returns one Version, built once at class load from fixed strings.
 */
package org.apache.pinot.shaded.com.fasterxml.jackson.databind.cfg;

import org.apache.pinot.shaded.com.fasterxml.jackson.core.Version;
import org.apache.pinot.shaded.com.fasterxml.jackson.core.Versioned;
import org.apache.pinot.shaded.com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
    public final static Version VERSION = VersionUtil.parseVersion(
        "2.22.3", "org.apache.pinot.shaded.com.fasterxml.jackson.core", "jackson-databind");

    @Override
    public Version version() {
        return VERSION;
    }
}
