package ac3;

import extractor.Extractor;

/** Extracts AC-3 streams. */
public final class Ac3Extractor implements Extractor {
}
