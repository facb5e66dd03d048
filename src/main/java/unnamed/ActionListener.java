package unnamed;

/** A listener type that VBRI listeners extend; it declares nothing yet. */
public interface ActionListener {}
