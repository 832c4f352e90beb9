package extractor;

/** Reads one container format's samples from a stream. */
public interface Extractor {
}
