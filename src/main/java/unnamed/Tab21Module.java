/*
 * A factory for one tab's page; AppComponents returns its shared TabModules object as this type.
 */
package unnamed;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** Makes the page of tab 21. */
public interface Tab21Module {
    BaseFragment createTab21Fragment();
}
