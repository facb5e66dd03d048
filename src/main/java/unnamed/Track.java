package unnamed;

/** A track passed to {@link VbriEventListener} callbacks. */
public class Track {}
