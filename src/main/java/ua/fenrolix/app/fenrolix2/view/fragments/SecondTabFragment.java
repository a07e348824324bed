/*
 * A tab with one button that opens a given installed app or, failing that, its store page. The
 * click runs openAppOrMarket, which checks through PackageManager whether the package is installed
 * and launchable, and otherwise calls openPlayStore. openPlayStore tries the market: link first
 * and falls back to the web page URL.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ua.fenrolix.app.fenrolix2.R;

public class SecondTabFragment extends Fragment {

    /**
     * Package name of the app the button opens; both store URLs below are built from it.
     */
    private static final String PACKAGE_NAME = "com.tavria.ua";
    private static final String PLAY_STORE_URL = "market://details?id=" + PACKAGE_NAME;
    /**
     * Web form of the same store page, used when no installed app can handle the market: link.
     */
    private static final String PLAY_STORE_WEB_URL = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME;

    public static SecondTabFragment newInstance() {
        return new SecondTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_tab, container, false);

        Button centerButton = view.findViewById(R.id.centerButton);
        // The context is fetched on each click; requireContext throws IllegalStateException if the
        // fragment is no longer attached at that moment.
        centerButton.setOnClickListener(v -> openAppOrMarket(requireContext()));

        return view;
    }

    private void openAppOrMarket(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Проверяем, установлено ли приложение
            pm.getPackageInfo(PACKAGE_NAME, 0);

            // Если да, пытаемся открыть его
            Intent launch = pm.getLaunchIntentForPackage(PACKAGE_NAME);
            // An installed package can still have no launch intent, so the null check is needed
            // even after getPackageInfo succeeded.
            if (launch != null) {
                context.startActivity(launch);
            } else {
                // Если нет LAUNCHER intent, открываем в Маркете
                openPlayStore(context);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Приложение не установлено — открываем в Google Play
            openPlayStore(context);
        }
    }

    private void openPlayStore(Context context) {
        try {
            // Пытаемся открыть через market://
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL)));
        } catch (ActivityNotFoundException e) {
            // Запасной вариант — через браузер
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URL)));
        }
    }
}
