/*
 * Builds, in code and without a layout file, a full-size overlay of mostly opaque white with a
 * progress spinner, meant to sit over other content while work runs.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import ua.fenrolix.app.fenrolix2.utils.UtilsLib;

public class SpinnerFragment extends Fragment {

    private static final String TAG = SpinnerFragment.class.getSimpleName();
    private static final int SPINNER_HEIGHT_DP = 38;
    private static final int SPINNER_WIDTH_DP = 38;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // pb is created from the container's context, so onCreateView needs a non-null container.
        ProgressBar pb;

        // Возвращает прозрачную матовую вьюху, которая визуально закрывает внешнюю вьюху
        FrameLayout v = new FrameLayout(getActivity());
        v.setClickable(true); // Всплывающие события должны до нас не доходить

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(layoutParams);
        // Alpha 192 of 255 makes the white about 75% opaque, so the content below still shows
        // faintly.
        v.setBackgroundColor(Color.argb(192, 255, 255, 255));

        // Добавляем индикатор процесса
        pb = new ProgressBar(container.getContext());

        // The fixed 38 by 38 dp centred size is applied only when the parent container is a
        // FrameLayout; otherwise addView gives the bar the overlay's default layout params.
        if (container instanceof FrameLayout) {
            pb.setLayoutParams(new FrameLayout.LayoutParams(
                    UtilsLib.dpToPx(SPINNER_WIDTH_DP),
                    UtilsLib.dpToPx(SPINNER_HEIGHT_DP),
                    Gravity.CENTER));

        }
        v.addView(pb);

        return v;

    }

}
