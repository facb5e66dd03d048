/*
 * Shows a tab page as nothing but a text view holding its title, which is read from the arguments
 * bundle under a key from StringRes. Subclasses put their loading in initData, which onViewCreated
 * calls each time the view is made.
 */
package com.renrilin.stepaward.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.StringRes;

/**
 * A page of the main screen. It shows the tab title it was given in its arguments and calls
 * {@link #initData()} once its view is made.
 */
public class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TextView titleView = new TextView(inflater.getContext());
        Bundle args = getArguments();
        // Without arguments the page stays an empty text view.
        if (args != null) {
            titleView.setText(args.getString(StringRes.decode("")));
        }
        return titleView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a page that selectTab in MainActivity replaces and later
        // puts back into fl_content loads again.
        initData();
    }

    /** Loads the page's data; called when the view is made. */
    protected void initData() {
    }
}
