/*
 * Supplies the page for every numbered tab module: each factory method builds and returns a new,
 * empty BaseFragment, so all of these tabs show the same plain base page. Nothing is cached or
 * shared between calls. Each caller gets its own fragment instance to add to a fragment manager.
 */
package unnamed;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The tab modules of this app: each of their tabs is a plain page. */
public class TabModules implements Tab21Module, Tab49Module, Tab164Module, Tab267Module,
        Tab489Module {

    @Override
    public BaseFragment createTab21Fragment() {
        // A fresh instance on every call means no caller is handed a fragment that is already
        // attached somewhere else. Every factory below follows the same rule.
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab49Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab66Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab67Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab77Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab164Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab267Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab268Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab489Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab490Fragment() {
        return new BaseFragment();
    }

    @Override
    public BaseFragment createTab491Fragment() {
        return new BaseFragment();
    }
}
