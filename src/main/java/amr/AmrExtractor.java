package amr;

import extractor.Extractor;

/** Extracts AMR streams. */
public final class AmrExtractor implements Extractor {
}
