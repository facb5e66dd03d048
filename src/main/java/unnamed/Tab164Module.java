/*
 * A factory for one tab's page, served by the shared TabModules object in AppComponents.
 */
package unnamed;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** Makes the page of tab 164. */
public interface Tab164Module {
    BaseFragment createTab164Fragment();
}
