package flac;

import extractor.Extractor;

/** Extracts FLAC streams. */
public final class FlacExtractor implements Extractor {
}
