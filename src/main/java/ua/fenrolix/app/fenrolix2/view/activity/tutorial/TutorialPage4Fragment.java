/*
 * Gives the base page number 4, which it shows centred in large text.
 */
package ua.fenrolix.app.fenrolix2.view.activity.tutorial;

/**
 * Tutorial page 4.
 */
public class TutorialPage4Fragment extends TutorialPageBaseFragment {

    @Override
    protected int getPageNumber() {
        return 4;
    }
}
