package unnamed;

/** What the launch screen's callbacks return: always null. */
public final class CallbackResult {
}
