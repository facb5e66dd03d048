/*
 * A factory for three tab pages, each returned as a BaseFragment; AppComponents serves it with
 * TabModules.
 */
package unnamed;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** Makes the pages of tabs 489, 490 and 491. */
public interface Tab489Module {
    BaseFragment createTab489Fragment();

    BaseFragment createTab490Fragment();

    BaseFragment createTab491Fragment();
}
