package unnamed;

/** Another name for {@link Analytics#track}. */
public final class StatsReporter {

    public static void report(String event, String action) {
        Analytics.track(event, action);
    }
}
