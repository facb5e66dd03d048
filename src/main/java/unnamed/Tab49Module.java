/*
 * A factory for four tab pages; AppComponents hands out its shared TabModules object as this
 * interface.
 */
package unnamed;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** Makes the pages of tabs 49, 66, 67 and 77. */
public interface Tab49Module {
    BaseFragment createTab49Fragment();

    BaseFragment createTab66Fragment();

    BaseFragment createTab67Fragment();

    BaseFragment createTab77Fragment();
}
