package chunk;

/** A unit of media that is loaded in one go. */
public class Chunk {
}
