package unnamed;

/** The owner a {@link Record} points to through its parent field. */
public class Owner {}
