package metadata;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import media.Bundleable;

/** Timed metadata: a list of entries. */
public final class Metadata {
    public final MetadataEntry[] entries;

    public Metadata(MetadataEntry... entries) {
        this.entries = entries;
    }

    /** One entry: named values. */
    public static final class MetadataEntry implements Bundleable {
        public final MetadataBundle values;

        public MetadataEntry(MetadataBundle values) {
            this.values = values;
        }
    }

    /** A copy of a Bundle's values by key, unchanged by later edits of the Bundle. */
    public static final class MetadataBundle {
        public final Map<String, Object> values;

        public MetadataBundle(Bundle bundle) {
            Map<String, Object> copy = new HashMap<>();
            for (String key : bundle.keySet()) {
                copy.put(key, bundle.get(key));
            }
            values = Collections.unmodifiableMap(copy);
        }
    }
}
