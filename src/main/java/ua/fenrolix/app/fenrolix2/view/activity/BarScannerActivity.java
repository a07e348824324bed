package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.fragments.BarScannerFragment;

/**
 * Hosts BarScannerFragment. The caller must hold the CAMERA permission before opening it.
 */
public class BarScannerActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BarScannerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_toolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // After recreation the fragment manager restores the scanner itself.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, BarScannerFragment.newInstance());
        }
    }
}
