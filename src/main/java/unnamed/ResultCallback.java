package unnamed;

/** A config callback whose data the caller casts itself. */
public interface ResultCallback extends ConfigCallback<Object> {
}
