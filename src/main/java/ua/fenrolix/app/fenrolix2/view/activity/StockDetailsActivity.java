/*
 * Hosts a stock details fragment in a toolbar layout for one stock id. getCallingIntent puts the
 * id into an intent extra, the first onCreate reads it and adds the fragment, and
 * onSaveInstanceState keeps the id so a recreated activity restores it instead of adding a second
 * fragment.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.fragments.StockDetailsFragment;

public class StockDetailsActivity extends BaseActivity {

    /**
     * The key for the intent extra and the key for saved state are different, so the two sources
     * are never mixed up.
     */
    private static final String INTENT_EXTRA_PARAM_STOCK_ID = "ua.fenrolix.app.fenrolix.INTENT_PARAM_STOCK";
    private static final String INSTANCE_STATE_PARAM_STOCK_ID = "ua.fenrolix.app.fenrolix.STATE_PARAM_STOCK";

    private int stockId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout_toolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        initializeActivity(savedInstanceState);
    }

    public static Intent getCallingIntent(Context context, int stockId) {
        Intent callingIntent = new Intent(context, StockDetailsActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_STOCK_ID, stockId);
        return callingIntent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The id is written before the superclass saves the rest of the state.
        if (outState != null)
            outState.putInt(INSTANCE_STATE_PARAM_STOCK_ID, stockId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Initialize Activity
     *
     * @param savedInstanceState
     */
    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra yields -1, which is still passed to the fragment.
            stockId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_STOCK_ID, -1);
            addFragment(R.id.fragmentContainer, StockDetailsFragment.forStock(stockId));
        } else {
            // On recreation only the id is restored, and no fragment is added on this path.
            stockId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_STOCK_ID);
        }
    }

}
