package ogg;

import extractor.Extractor;

/** Extracts Ogg streams. */
public final class OggExtractor implements Extractor {
}
