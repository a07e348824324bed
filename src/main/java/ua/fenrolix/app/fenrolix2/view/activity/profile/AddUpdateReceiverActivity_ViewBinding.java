/*
 * Binds AddUpdateReceiverActivity's four text fields and its delete and save views from a root
 * view. Clicks on the delete and save views go through debounced listeners to onDelete and onSave.
 * The binding keeps the activity and both clickable views so that unbind can null each bound
 * field, remove both listeners and then hand over to the base binding's unbind.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class AddUpdateReceiverActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddUpdateReceiverActivity target;

    private View view1560074734;
    private View view1560074719;

    public AddUpdateReceiverActivity_ViewBinding(AddUpdateReceiverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddUpdateReceiverActivity_ViewBinding(final AddUpdateReceiverActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not an EditText, so binding stops
        // at the first layout mismatch.
        target.etReceiverTitle = Utils.findRequiredViewAsType(source, R.id.etReceiverTitle, "field 'etReceiverTitle'", EditText.class);
        target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.etReceiverName, "field 'etReceiverName'", EditText.class);
        target.etReceiverSurname = Utils.findRequiredViewAsType(source, R.id.etReceiverSurname, "field 'etReceiverSurname'", EditText.class);
        target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.etReceiverPhone, "field 'etReceiverPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.action_delete, "field 'action_delete' and method 'onDelete'");
        target.action_delete = view;
        view1560074734 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run,
        // so a fast double tap calls onDelete once.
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
        AddUpdateReceiverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind call throw.
        this.target = null;

        target.etReceiverTitle = null;
        target.etReceiverName = null;
        target.etReceiverSurname = null;
        target.etReceiverPhone = null;
        target.action_delete = null;
        target.action_save = null;

        view1560074734.setOnClickListener(null);
        view1560074734 = null;
        view1560074719.setOnClickListener(null);
        view1560074719 = null;

        super.unbind();
    }
}
