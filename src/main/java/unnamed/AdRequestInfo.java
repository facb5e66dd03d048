package unnamed;

/** Extra information for an ad request; the app sets none. */
public class AdRequestInfo {
}
