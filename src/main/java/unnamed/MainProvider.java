/*
 * Builds a new MainActivity object on each call and returns it untyped.
 */
package unnamed;

import com.renrilin.stepaward.module.main.MainActivity;

/** Gives the page that the custom-main-page experiment opens. */
public class MainProvider {

    public Object getMainPage() {
        return new MainActivity();
    }
}
