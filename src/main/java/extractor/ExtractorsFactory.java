package extractor;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors to try on a stream. */
public interface ExtractorsFactory {
    Extractor[] createExtractors();

    /** The extractors for the stream at uri, answered with these response headers. */
    Extractor[] extractorsFor(Uri uri, Map map);
}
