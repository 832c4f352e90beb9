package ts;

import extractor.Extractor;

/** Reads the payloads of MPEG-TS streams. */
public final class TsPayloadReader implements Extractor {
}
