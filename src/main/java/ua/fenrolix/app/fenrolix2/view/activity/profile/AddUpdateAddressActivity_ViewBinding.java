/*
 * Binds the address edit screen's views to AddUpdateAddressActivity: six text fields are looked up
 * in the given root view and assigned to the activity's fields, and the delete and save views get
 * debounced click listeners that call onDelete and onSave. The binding keeps the activity and both
 * clickable views so that unbind can clear every bound field, detach both listeners and then let
 * the base binding clear its own views. A second unbind call throws.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class AddUpdateAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddUpdateAddressActivity target;

    private View view1560074734;
    private View view1560074719;

    public AddUpdateAddressActivity_ViewBinding(AddUpdateAddressActivity target) {
        // Uses the window's decor view as the lookup root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public AddUpdateAddressActivity_ViewBinding(final AddUpdateAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etAddressTitle = Utils.findRequiredViewAsType(source, R.id.etAddressTitle, "field 'etAddressTitle'", EditText.class);
        target.etAddressStreet = Utils.findRequiredViewAsType(source, R.id.etAddressStreet, "field 'etAddressStreet'", EditText.class);
        target.etAddressHouse = Utils.findRequiredViewAsType(source, R.id.etAddressHouse, "field 'etAddressHouse'", EditText.class);
        target.etAddressFlat = Utils.findRequiredViewAsType(source, R.id.etAddressFlat, "field 'etAddressFlat'", EditText.class);
        target.etAddressFloor = Utils.findRequiredViewAsType(source, R.id.etAddressFloor, "field 'etAddressFloor'", EditText.class);
        target.etAddressComment = Utils.findRequiredViewAsType(source, R.id.etAddressComment, "field 'etAddressComment'", EditText.class);
        // findRequiredView throws if the id is not in the layout; the description string names the
        // field and the method in that error.
        view = Utils.findRequiredView(source, R.id.action_delete, "field 'action_delete' and method 'onDelete'");
        target.action_delete = view;
        view1560074734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_save, "field 'action_save' and method 'onSave'");
        target.action_save = view;
        view1560074719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        AddUpdateAddressActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAddressTitle = null;
        target.etAddressStreet = null;
        target.etAddressHouse = null;
        target.etAddressFlat = null;
        target.etAddressFloor = null;
        target.etAddressComment = null;
        target.action_delete = null;
        target.action_save = null;

        // Removing the listeners drops the view's reference to the anonymous listener, which holds
        // the activity.
        view1560074734.setOnClickListener(null);
        view1560074734 = null;
        view1560074719.setOnClickListener(null);
        view1560074719 = null;

        super.unbind();
    }
}
