/*
 * Shows the order-completed screen. Its single button sets RESULT_OK and navigates to the main
 * screen, so a caller that started this activity for a result gets that code.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.fenrolix.app.fenrolix2.R;

public class OrderDoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_done);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.action_shop)
    public void onShop() {
        setResult(Activity.RESULT_OK);
        navigator.navigateToMain(this.context(), false);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OrderDoneActivity.class);
    }

}
