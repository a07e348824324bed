package ua.fenrolix.app.fenrolix2.view.activity.tutorial;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One tutorial page. Each page class gives its own number, which is shown centred on the page.
 */
public abstract class TutorialPageBaseFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    /**
     * Creates the page of the given class with its pager position in the arguments. The class
     * needs a public no-argument constructor.
     */
    public static Fragment newInstance(Class<? extends TutorialPageBaseFragment> pageClass, int position)
            throws java.lang.IllegalAccessException, java.lang.InstantiationException {
        TutorialPageBaseFragment fragment = pageClass.newInstance();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page's number in the tutorial, from 1.
     */
    protected abstract int getPageNumber();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setGravity(Gravity.CENTER);
        page.setTextSize(48);
        page.setText(String.valueOf(getPageNumber()));
        return page;
    }
}
