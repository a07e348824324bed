/*
 * Connects TutorialActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id, stores it in the activity, and attaches click
 * listeners that forward to onLoginClick, onNextClick and onCloseClick. unbind reverses all of
 * this and may run only once per binding.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.ViewPagerGuide;

public class TutorialActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TutorialActivity target;

  /**
   * These views are kept separately so unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  private View loginTutorView;
  private View nextTutorView;
  private View closeTutorView;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // When no root view is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    // The base binding runs first, so BaseActivity's own views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ViewPagerGuide. The description string
    // names the field in that error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.activity_guide__pager, "field 'pager'", ViewPagerGuide.class);
    view = Utils.findRequiredView(source, R.id.bLoginTutor, "field 'bLoginTutor' and method 'onLoginClick'");
    target.bLoginTutor = Utils.castView(view, R.id.bLoginTutor, "field 'bLoginTutor'", Button.class);
    loginTutorView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bNextTutor, "field 'bNextTutor' and method 'onNextClick'");
    target.bNextTutor = Utils.castView(view, R.id.bNextTutor, "field 'bNextTutor'", Button.class);
    nextTutorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bCloseTutor, "field 'bCloseTutor' and method 'onCloseClick'");
    // bCloseTutor is declared as a plain View, so no cast is needed.
    target.bCloseTutor = view;
    closeTutorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.bLoginTutor = null;
    target.bNextTutor = null;
    target.bCloseTutor = null;

    loginTutorView.setOnClickListener(null);
    loginTutorView = null;
    nextTutorView.setOnClickListener(null);
    nextTutorView = null;
    closeTutorView.setOnClickListener(null);
    closeTutorView = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
