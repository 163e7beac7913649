/*
 * Reads the "usingExtractorStream" flag from a shared map, giving false when the value is missing
 * or not a Boolean.
 */
package app.settings;

import java.util.HashMap;

public final class ExtractorSettings {
    public final HashMap settings = new HashMap();

    public final synchronized boolean isUsingExtractorStream() {
        Object obj = this.settings.get("usingExtractorStream");
        if (!(obj instanceof Boolean)) {
            return false;
        }

        return (Boolean)obj;
    }
}
