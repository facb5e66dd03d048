package unnamed;

/** A frame passed to {@link VbriEventListener} callbacks. */
public class Frame {}
