package ua.fenrolix.app.fenrolix2.view.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;

/**
 * Common base for the app's fragments. Like BaseActivity, it injects applicationStore and
 * navigator when it is created.
 */
public class BaseFragment extends Fragment {

    @Inject
    ApplicationStore applicationStore;
    @Inject
    Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApplicationComponent().inject(this);
    }
}
