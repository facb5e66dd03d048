package unnamed;

/** Converts a resource of type Z into a resource of type R. */
public interface ResourceTranscoder<Z, R> {

    /** Returns the converted resource, or null when there is none. */
    Resource<R> transcode(Resource<Z> toTranscode, TranscodeOptions options);
}
