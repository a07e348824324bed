package ua.fenrolix.app.fenrolix2.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;

/**
 * The card tab for a guest session: it offers sign-in and registration instead of the card.
 */
public class CardGuestFragment extends BaseFragment {

    public CardGuestFragment() {
    }

    public static CardGuestFragment newInstance() {
        return new CardGuestFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getApplicationComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.page_card_guest, container, false);

        ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    /**
     * Opens registration. The host activity gets its result under Navigator's REGISTER_USER.
     */
    public void clickRegister() {
        navigator.navigateToRegister(getActivity());
    }

    /**
     * Opens sign-in on top of the current task.
     */
    public void clickLogin() {
        navigator.navigateToLogin(getActivity(), false);
    }
}
