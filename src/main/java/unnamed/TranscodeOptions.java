package unnamed;

/** Options for a {@link ResourceTranscoder}; none are defined yet. */
public final class TranscodeOptions {}
