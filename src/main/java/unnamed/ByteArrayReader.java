package unnamed;

/** The TS reader's name for {@link ParsableByteArray}. */
public class ByteArrayReader extends ParsableByteArray {}
