package unnamed;

/** A node a {@link Record} points to through head, tail and cursor. */
public class Node {}
