/*
 * A factory for two tab pages; AppComponents serves it with its one TabModules object.
 */
package unnamed;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** Makes the pages of tabs 267 and 268. */
public interface Tab267Module {
    BaseFragment createTab267Fragment();

    BaseFragment createTab268Fragment();
}
