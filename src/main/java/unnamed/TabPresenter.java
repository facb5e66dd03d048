package unnamed;

/** The presenter of the main screen's tabs. */
public interface TabPresenter {
}
