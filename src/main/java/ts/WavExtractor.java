package ts;

import extractor.Extractor;

/** Extracts WAV streams. */
public final class WavExtractor implements Extractor {
}
