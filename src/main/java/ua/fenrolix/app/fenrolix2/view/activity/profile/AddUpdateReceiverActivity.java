/*
 * Lets the user create or edit a receiver record (title, name, surname, phone) and then save or
 * delete it through ReceiverUpdatePresenter. onCreate binds the views, injects the presenter and
 * hands it the receiver from the intent or saved state. The presenter answers through
 * renderReceiver, which keeps that object as the baseline receiverOld and edits a deep copy,
 * receiverNew. Text watchers write each field into receiverNew and show the save view only while
 * the two differ. Save and delete both close the screen with RESULT_OK once the presenter reports
 * back.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.ReceiverUpdatePresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.ReceiverEditView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class AddUpdateReceiverActivity extends BaseLoadingActivity
        implements ReceiverEditView {

    private static final String INTENT_EXTRA_PARAM_RECEIVER = "ua.fenrolix.app.fenrolix.INTENT_PARAM_RECEIVER";
    private static final String INSTANCE_STATE_PARAM_RECEIVER = "ua.fenrolix.app.fenrolix.STATE_PARAM_RECEIVER";

    @Inject
    ReceiverUpdatePresenter receiverUpdatePresenter;

    @BindView(R.id.etReceiverTitle)
    EditText etReceiverTitle;
    @BindView(R.id.etReceiverName)
    EditText etReceiverName;
    @BindView(R.id.etReceiverSurname)
    EditText etReceiverSurname;
    @BindView(R.id.etReceiverPhone)
    EditText etReceiverPhone;
    @BindView(R.id.action_delete)
    View action_delete;
    @BindView(R.id.action_save)
    View action_save;

    /**
     * receiverNew first holds the object from the intent or saved state. renderReceiver then
     * replaces it with a deep copy and keeps the rendered record in receiverOld as the baseline
     * for dataIsChanged.
     */
    private TUserReceiver receiverNew, receiverOld;

    public static Intent getCallingIntent(Context context, TUserReceiver receiver) {
        Intent i = new Intent(context, AddUpdateReceiverActivity.class);
        i.putExtra(AddUpdateReceiverActivity.INTENT_EXTRA_PARAM_RECEIVER, (Parcelable) receiver);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        setContentView(R.layout.activity_edit_receiver);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);

        // Has to follow setContentView so the ids resolve, and precede initializeActivity, since
        // renderReceiver uses the bound fields.
        ButterKnife.bind(this);

        App.getApplicationComponent().inject(this);

        // setView comes before initialize, so any callback from initialize has a view to reach.
        receiverUpdatePresenter.setView(this);

        initializeActivity(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Saves the baseline, not the edited copy; the fields restore their own text, so unsaved
            // edits survive recreation.
            outState.putParcelable(INSTANCE_STATE_PARAM_RECEIVER, receiverOld != null ? receiverOld : receiverNew);
        }
        super.onSaveInstanceState(outState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            receiverNew = getIntent().getParcelableExtra(AddUpdateReceiverActivity.INTENT_EXTRA_PARAM_RECEIVER);
        } else {
            receiverNew = savedInstanceState.getParcelable(AddUpdateReceiverActivity.INSTANCE_STATE_PARAM_RECEIVER);
        }

        receiverUpdatePresenter.initialize(receiverNew);
    }


    @OnClick(R.id.action_save)
    void onSave() {
        UtilsLib.hideSoftKeyboard(AddUpdateReceiverActivity.this);

        // Validation runs first and may write a generated title into receiverNew, so the change
        // check already sees it. Nothing is sent when the form is invalid or unchanged.
        if (isValid() && dataIsChanged()) {
            receiverUpdatePresenter.saveReceiver(receiverNew);
        }
    }

    @OnClick(R.id.action_delete)
    void onDelete() {
        UtilsLib.hideSoftKeyboard(AddUpdateReceiverActivity.this);

        // The delete request is made only from the listener passed to the alert, and it sends
        // receiverNew with whatever edits it currently holds.
        AlertUtils.getInstance().showAlert(AddUpdateReceiverActivity.this.context(),
                false, AddUpdateReceiverActivity.this.context().getResources().getString(R.string.dlg_str_del_title),
                receiverNew.getRecordTitle(),
                AddUpdateReceiverActivity.this.context().getResources().getString(R.string.dlg_str_del),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        receiverUpdatePresenter.deleteReceiver(receiverNew);
                    }
                }, null);
    }

    private boolean dataIsChanged() {
        // Relies on TUserReceiver.equals comparing field values. While receiverOld is still null,
        // equals returns false, so this counts as changed.
        return !receiverNew.equals(receiverOld);
    }

    private void checkIsChanged() {
        if (action_save != null) {
            // The save view is hidden while receiverNew matches the baseline, so an untouched form
            // offers no save.
            action_save.setVisibility(dataIsChanged()? View.VISIBLE : View.GONE);
        }
    }
    private boolean isValid() {
        // Old errors are cleared first. The checks then run in the order name, surname, phone, and
        // only the first failing field gets focus and a message.
        etReceiverTitle.setError(null);
        etReceiverSurname.setError(null);
        etReceiverName.setError(null);
        etReceiverPhone.setError(null);

        if (TextUtils.isEmpty(receiverNew.getName())) {
            etReceiverName.requestFocus();
            etReceiverName.setError(getString(R.string.err_edit_receiver_name));
            return false;
        } else
        if (TextUtils.isEmpty(receiverNew.getSurname())) {
            etReceiverSurname.requestFocus();
            etReceiverSurname.setError(getString(R.string.err_edit_receiver_sname));
            return false;
        } else
        if (!isValidPhone(receiverNew.getPhone())) {
            etReceiverPhone.requestFocus();
            etReceiverPhone.setError(getString(R.string.wrong_phone_format));
            return false;
        } else {
            // On success an empty title field is filled with the title built from name, surname
            // and phone, and that title is stored in receiverNew before saving.
            String title = generateTitle();
            receiverNew.setRecordTitle(title);
            etReceiverTitle.setText(title);
            return true;
        }
    }

    private boolean isValidPhone(String phone) {
        // The phone is held as digits only. The mask below yields 3 + 2 + 3 + 2 + 2 = 12 digits,
        // so only a completely filled mask passes.
        return phone.length() == 12;
    }

    @Override
    public void renderReceiver(TUserReceiver _receiver) {
        receiverOld = _receiver;
        // Edits go to the copy, so the rendered object stays unchanged as the comparison baseline.
        receiverNew = receiverOld.deepCopy();

        if (receiverNew.getId() == 0) {//this is create new
            action_delete.setVisibility(View.GONE);
        }

        // The watchers are attached before the setText calls below, so filling the fields also
        // runs them and writes the values back into receiverNew.
        etReceiverTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                receiverNew.setRecordTitle(s.toString());
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etReceiverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                receiverNew.setName(s.toString());
                // The result is not used here; the call only rebuilds the title hint from the
                // current values.
                generateTitle();
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etReceiverSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                receiverNew.setSurname(s.toString());
                generateTitle();
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //smart mask
        String mask = "+380 ([00]) [000]-[00]-[00]";
        final MaskedTextChangedListener listener=
                MaskedTextChangedListener.Companion.installOn(etReceiverPhone, mask, new MaskedTextChangedListener.ValueListener() {

                    @Override
                    public void onTextChanged(boolean maskFilled, String formattedValue, String extractedValue) {
                        if (maskFilled) {
                            etReceiverPhone.setError(null);
                        }

                        // The field text is stripped to digits, so the stored phone drops the plus
                        // sign, spaces, brackets and dashes. For example, "+380 (50) 123-45-67"
                        // becomes "380501234567".
                        receiverNew.setPhone(etReceiverPhone.getText().toString().replaceAll("[^0-9]", ""));
                        generateTitle();
                        checkIsChanged();
                    }
                });
        etReceiverPhone.setHint(listener.placeholder());

        etReceiverTitle.setText(receiverNew.getRecordTitle());
        etReceiverName.setText(receiverNew.getName());
        etReceiverSurname.setText(receiverNew.getSurname());
        etReceiverPhone.setText(receiverNew.getPhone());

        // Runs again after all fields are filled, which sets the save view's starting visibility.
        checkIsChanged();
    }

    /**
     * If the title field is empty, a title is built from the name, the surname and the formatted
     * phone text and shown as the hint; a typed title is returned unchanged. With name A, surname
     * B and no phone, it returns "A B " with a trailing space, while the hint gets the trimmed "A
     * B".
     */
    private String generateTitle() {
        String title = "";
        if (etReceiverTitle.getText().toString().isEmpty()) {
            if (!TextUtils.isEmpty(receiverNew.getName())) {
                title += receiverNew.getName() + " ";
            }
            if (!TextUtils.isEmpty(receiverNew.getSurname())) {
                title += receiverNew.getSurname() + " ";
            }
            if (!TextUtils.isEmpty(receiverNew.getPhone())) {
                title += etReceiverPhone.getText().toString();
            }
            if (!title.trim().isEmpty()) {
                etReceiverTitle.setHint(title.trim());
            } else {
                etReceiverTitle.setHint(R.string.form_reciever_titlename);
            }
        } else {
            title = etReceiverTitle.getText().toString();
        }
        return title;
    }

    @Override
    public void receiverSaved(boolean success) {
        // The success flag is not read: the caller gets RESULT_OK and the screen closes in either
        // case.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void receiverDeleted(boolean success) {
        setResult(RESULT_OK);
        finish();
    }
}
