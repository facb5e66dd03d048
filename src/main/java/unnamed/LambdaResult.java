package unnamed;

/** What the presenter's callback entry points return: always null. */
public final class LambdaResult {
}
