/*
 * Base class for the app's screens. onCreate injects the application store and navigator. The
 * overridden setContentView binds annotated views and wires up the optional back button and title
 * view if the inflated layout has them. Subclasses inherit context(), addFragment, and showError,
 * which reports through a snackbar anchored in the coordinator view.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;

public class BaseActivity extends AppCompatActivity {

    @BindView(R.id.coordinator) public CoordinatorLayout coordinatorLayout;

    @Inject public ApplicationStore applicationStore;
    @Inject public Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getApplicationComponent().inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after inflation means every subclass that calls setContentView gets its
        // @BindView fields filled, including coordinatorLayout, which the binding requires the
        // layout to contain.
        ButterKnife.bind(this);

        // Layouts without an action_back or title view skip these steps; the title text is the
        // activity's getTitle(), which defaults to its label.
        if (findViewById(R.id.action_back) != null) {
            findViewById(R.id.action_back).setOnClickListener(v -> {
                BaseActivity.this.onBackPressed();
            });
        }

        if (findViewById(R.id.title) != null) {
            ((TextView)findViewById(R.id.title)).setText(getTitle());
        }
    }

    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        // commit() only schedules the transaction, so the fragment is attached later on the main
        // thread, not before this method returns.
        fragmentTransaction.commit();
    }

    public void showError(String message) {
        View coordinatorLayout = findViewById(R.id.coordinator);
        // Nothing is shown when the coordinator view is missing or the message is null or empty.
        if (coordinatorLayout != null && !TextUtils.isEmpty(message)) {
            SnackbarUtils.showSnackbarErr(context(), coordinatorLayout, message).show();
        }
    }

    public Context context() {
        return this;
    }
}
