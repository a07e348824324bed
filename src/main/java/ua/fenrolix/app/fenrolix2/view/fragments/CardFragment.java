/*
 * Shows a user's card, with balance, initials, full name and avatar, plus buttons to open shops, a
 * QR dialog, settings and orders. onCreate injects the dependencies and onCreateView binds the
 * views. onViewCreated then attaches the fragment to CardPresenter and starts the profile load,
 * and a pull-down asks the presenter to reload. Results come back through renderCard, hideLoading
 * and showError, and the presenter is destroyed in onDestroy. Navigation goes through the injected
 * navigator, using the city showcase and session held in applicationStore.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.CardPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;
import ua.fenrolix.app.fenrolix2.view.CardView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogQR;

public class CardFragment extends BaseLoadingFragment implements CardView {

    @Inject
    CardPresenter cardPresenter;

    @BindView(R.id.tvBalance) TextView tvBalance;
    @BindView(R.id.tvInitials) TextView tvInitials;
    @BindView(R.id.tvUserName) TextView tvUserName;
    @BindView(R.id.ivAvatar) ImageView ivAvatar;
    @BindView(R.id.srCard) SwipeRefreshLayout srCard;

    public CardFragment() {
    }

    /**
     * Sets no arguments, which is fine because this fragment reads nothing from a Bundle.
     */
    public static  CardFragment newInstance() {
        CardFragment fragment = new CardFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getApplicationComponent().inject(this);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.page_card, container, false);

        ButterKnife.bind(this, fragmentView);

        // The first load goes through initialize, but a pull-down calls reLoadProfile; the spinner
        // stops again in hideLoading.
        srCard.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { @Override public void onRefresh() {
            cardPresenter.reLoadProfile();
        }});

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before initialize, so the presenter already has this fragment when
        // the load begins.
        cardPresenter.setView(this);
        loadProfile();
    }

    private void loadProfile() {
        if (cardPresenter!=null)
            cardPresenter.initialize();
    }

    @OnClick(R.id.bShops)
    public void onShops(){
        navigator.navigateToShops(context(), applicationStore.getCityShowcase());
    }

    @OnClick(R.id.bQR)
    public void onQR(){
        // The dialog opens only when a session, a profile and a non-empty card number all exist;
        // otherwise the tap does nothing.
        if (applicationStore.getCurrentSession()!=null && applicationStore.getCurrentSession().getProfile()!=null && !TextUtils.isEmpty(applicationStore.getCurrentSession().getProfile().getCardNumber())) {
            DialogQR newFragment = new DialogQR();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the dialog be added even after state has been saved,
            // but then it may not be restored with the fragment.
            ft.add(newFragment, "dialog").commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.bSettings)
    public void onSettings(){
        navigator.navigateToSettings(context());
    }

    @OnClick(R.id.bMyOrders)
    public void onMyOrders(){
        navigator.navigateToMyOrders(context());
    }

    @Override
    public void hideLoading() {
        srCard.setRefreshing(false);
    }

    /**
     * Casts the host activity, so this throws ClassCastException if the fragment is hosted outside
     * a BaseActivity.
     */
    @Override
    public void showError(String message) {
        ((BaseActivity)getActivity()).showError(message);
    }

    @Override
    public Context context() {
        // Returns the hosting activity, which is null when the fragment is detached.
        return getActivity();
    }

    @Override
    public void renderCard(TUser user) {
        tvBalance.setText(String.valueOf(user.getBalance()));

        if (user.isSetAvatar()) {
            ivAvatar.setVisibility(View.VISIBLE);
            // Loads the avatar through PicassoTrustAll and crops it to a circle. The store's api
            // builds the image URL from the card number and the avatar value.
            PicassoTrustAll.getInstance(getContext()).load( applicationStore.api.getImageUrl(3, user.getCardNumber(), user.getAvatar()) ).centerInside().fit().transform( new PicassoTrustAll.CircleTransform() ).into(ivAvatar);
        }else {
            ivAvatar.setVisibility(View.GONE);
        }

        String first = null;
        String last = null;

        // Initials take the upper-cased first character of each non-empty part. Name "anna" and
        // surname "koval" give "AK", only "anna" gives "A", and neither gives an empty string.
        if(!TextUtils.isEmpty(user.getName()))
            first = user.getName().substring(0, 1).toUpperCase();

        if(!TextUtils.isEmpty(user.getSurname()))
            last = user.getSurname().substring(0, 1).toUpperCase();

        String initials = TextUtils.isEmpty(first)
                ? TextUtils.isEmpty(last)
                    ? ""
                    : String.format("%s", last)
                : TextUtils.isEmpty(last)
                    ? String.format("%s", first)
                    : String.format("%s%s", first, last);

        tvInitials.setText(initials);

        String fullName = "";
        // The full name joins the parts with one space and keeps their case. "anna" and "koval"
        // give "anna koval", and a surname alone gives "koval".
        if(!TextUtils.isEmpty(user.getName()))
            fullName = TextUtils.isEmpty(user.getSurname())
                    ? String.format("%s", user.getName())
                    : String.format("%s %s", user.getName(), user.getSurname());
        else
            if(!TextUtils.isEmpty(user.getSurname()))
                fullName = String.format("%s", user.getSurname());


        tvUserName.setText(fullName);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the presenter when the fragment goes away; it was attached in onViewCreated.
        cardPresenter.destroy();
    }

    /**
     * Retry and loading states have no UI on this screen, so progress appears only through the
     * pull-to-refresh spinner.
     */
    @Override
    public void hideRetry() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showRetry() {
    }
}
