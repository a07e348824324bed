/*
 * Shows one balance-history entry (date, time, sum and address) and lets the user submit a star
 * rating for it. The caller must call setBalanceHistory before the view is created, otherwise the
 * dialog dismisses itself; setCallback is optional. Submitting shows a progress view and runs the
 * injected DataRateOperation with the entry id and the whole-star rating. On a success value the
 * callback runs and the dialog closes; on error only the progress view is hidden and the dialog
 * stays open.
 */
package ua.fenrolix.app.fenrolix2.view.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataRateOperation;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;

public class DialogShopRate extends AppCompatDialogFragment {

    @BindView(R.id.rbHistory)
    RatingBar rbHistory;
    @BindView(R.id.bRateSubmit)
    View bRateSubmit;

    @BindView(R.id.tvBDate)
    TextView tvBDate;
    @BindView(R.id.tvBTime)
    TextView tvBTime;
    @BindView(R.id.tvBSum)
    TextView tvBSum;
    @BindView(R.id.tvBAddress)
    TextView tvBAddress;

    /**
     * Optional result listener; null is allowed and is checked before use.
     */
    private IDialogResult iDialogResult;

    public void setCallback(IDialogResult iDialogResult) {
        this.iDialogResult = iDialogResult;
    }

    public interface IDialogResult {
        void onResult();
    }

    /**
     * The entry is held only in this field, not in fragment arguments or saved state; when it is
     * null, onCreateView dismisses.
     */
    private TBalanceHistory balanceHistory;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_margin);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_shop_rate, null);
        ButterKnife.bind(this, view);
        App.getApplicationComponent().inject(this);
        // Starts disabled so nothing can be submitted before a rating is chosen.
        bRateSubmit.setEnabled(false);


        rbHistory.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Example: rating 0.0 keeps the button disabled, while 0.5 or more enables it.
                bRateSubmit.setEnabled(rating > 0);
            }
        });
        // Checked after binding and listener setup, so the returned view is fully bound even when
        // the dialog is dismissed.
        if(balanceHistory == null) {
            dismiss();
            return view;
        }

        @SuppressLint("SimpleDateFormat")
        final SimpleDateFormat fDate = new SimpleDateFormat("dd.MM.yyyy");
        @SuppressLint("SimpleDateFormat")
        final SimpleDateFormat fTime = new SimpleDateFormat("HH:mm");

        tvBDate.setText(fDate.format(balanceHistory.getDateTime()));
        tvBTime.setText(fTime.format(balanceHistory.getDateTime()));
        // The total amount is formatted through the sum_format string resource.
        tvBSum.setText(getResources().getString(R.string.sum_format, balanceHistory.getTotalAmount()));
        tvBAddress.setText(balanceHistory.getAddress());


        return view;
    }

    /**
     * Must be called before the dialog's view is created, so that onCreateView can fill in the
     * entry fields.
     */
    public void setBalanceHistory(TBalanceHistory balanceHistory) {
        this.balanceHistory = balanceHistory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * Set by the inject call in onCreateView and used only by onRateSubmit.
     */
    @Inject
    DataRateOperation dataRateOperation;

    @OnClick(R.id.bRateSubmit)
    public void onRateSubmit() {
        showLoading();
        // The float rating is cast to int, so 3.5 stars is sent as 3; the request uses the id of
        // the entry set through setBalanceHistory.
        dataRateOperation.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                // The callback runs before dismiss, while the dialog is still attached.
                if(iDialogResult != null)
                    iDialogResult.onResult();
                dismiss();
                // After dismiss the view may already be gone, in which case showProgress does
                // nothing.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog and its enabled submit button remain, so the rating can be
                // sent again.
                hideLoading();
            }

            @Override
            public void onComplete() {
            }
        },DataRateOperation.Params.forRequest(balanceHistory.getId(), (int)rbHistory.getRating()));

    }

    @OnClick(R.id.bDialogClose)
    public void onCloseClick() {
        dismiss();
    }

    private void showLoading() {
        showProgress(true);
    }

    private void hideLoading() {
        showProgress(false);
    }

    /**
     * Looks up R.id.progress in the fragment's view each time and does nothing while there is no
     * view.
     */
    public void showProgress(final boolean show) {
        if (getView() != null) {
            final View progress = getView().findViewById(R.id.progress);
            // The animated path needs API 13 or higher; older versions only toggle visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                // Fade the progress spinner in or out with the ViewPropertyAnimator APIs.
                int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
                // Visibility is set before the fade and set again when the fade ends.
                progress.setVisibility(show ? View.VISIBLE : View.GONE);
                progress.animate().setDuration(shortAnimTime).alpha(show ? 1f : 0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progress.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
            } else {
                // Without the animator APIs, simply show or hide the progress view.
                progress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }
}
