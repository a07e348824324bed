/*
 * Edits one user address and reports success to the caller with RESULT_OK. The incoming address
 * goes to the presenter; renderAddress, the view callback that receives the address to show, keeps
 * that object as addressOld and edits a deep copy in addressNew, so the two can be compared. Text
 * watchers copy each keystroke into addressNew and show the save button only while the copy
 * differs from the original. Saving validates street, house and flat, fills in a title and asks
 * the presenter to save only when something changed; deleting goes through a confirmation dialog,
 * and both presenter callbacks finish the screen.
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

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.AddressUpdatePresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.AddressEditView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class AddUpdateAddressActivity extends BaseLoadingActivity implements AddressEditView {
    private static final int TAKE_PHOTO_CODE = 101;
    private static final int RESULT_LOAD_IMAGE = 102;
    private static final String INTENT_EXTRA_PARAM_ADDRESS = "ua.fenrolix.app.fenrolix.INTENT_PARAM_ADDRESS";
    private static final String INSTANCE_STATE_PARAM_ADDRESS = "ua.fenrolix.app.fenrolix.STATE_PARAM_ADDRESS";

    @BindView(R.id.action_delete)
    View action_delete;
    @BindView(R.id.action_save)
    View action_save;
    @Inject
    AddressUpdatePresenter addressUpdatePresenter;

    @BindView(R.id.etAddressComment)
    EditText etAddressComment;
    @BindView(R.id.etAddressFlat)
    EditText etAddressFlat;
    @BindView(R.id.etAddressFloor)
    EditText etAddressFloor;
    @BindView(R.id.etAddressHouse)
    EditText etAddressHouse;
    @BindView(R.id.etAddressStreet)
    EditText etAddressStreet;
    @BindView(R.id.etAddressTitle)
    EditText etAddressTitle;
    /**
     * addressOld is the address as received and is not edited here; addressNew is the working
     * copy, though before renderAddress runs it briefly holds the incoming address itself.
     */
    private TUserAddress addressNew, addressOld;

    public static Intent getCallingIntent(Context context, TUserAddress address) {
        Intent callingIntent = new Intent(context, AddUpdateAddressActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_ADDRESS, (Parcelable) address);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android rejects the request
        // once content has been added.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_edit_address);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // Views are bound and the view handed to the presenter before initializeActivity, because
        // initializing the presenter can lead to renderAddress, which writes into the bound
        // fields.
        ButterKnife.bind(this);
        App.getApplicationComponent().inject(this);
        this.addressUpdatePresenter.setView(this);
        this.initializeActivity(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // The original is saved, so after recreation the presenter gets the baseline values and
            // the restored field text brings the edits back into the copy.
            outState.putParcelable(INSTANCE_STATE_PARAM_ADDRESS, addressOld != null ? addressOld : addressNew);
        }
        super.onSaveInstanceState(outState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // Restored state holds the original address, which then goes through the presenter exactly
        // as on a fresh launch.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            this.addressNew = intent.getParcelableExtra(INTENT_EXTRA_PARAM_ADDRESS);
        } else {
            this.addressNew = savedInstanceState.getParcelable(INSTANCE_STATE_PARAM_ADDRESS);
        }
        this.addressUpdatePresenter.initialize(addressNew);
    }

    @OnClick(R.id.action_save)
    void onSave() {
        UtilsLib.hideSoftKeyboard(this);
        // With an unchanged address nothing happens: no save request and no finish.
        if (isValid()) {
            if (dataIsChanged()) {
                this.addressUpdatePresenter.saveAddress(this.addressNew);
            }
        }
    }


    @OnClick(R.id.action_delete)
    void onDelete() {
        UtilsLib.hideSoftKeyboard(this);
        // The dialog shows the current record title as its message; the presenter deletes only
        // from the confirm button's listener.
        AlertUtils.getInstance().showAlert(context(), false,
                context().getResources().getString(R.string.dlg_str_del_title),
                addressNew.getRecordTitle(),
                context().getResources().getString(R.string.dlg_str_del),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addressUpdatePresenter.deleteAddress(addressNew);
                    }
                },
                null
        );
    }

    /**
     * Relies on TUserAddress.equals; while addressOld is still null, any non-null addressNew
     * counts as changed.
     */
    private boolean dataIsChanged() {
        if (addressNew.equals(addressOld)) {
            return false;
        } else return true;
    }

    private void checkIsChanged() {
        // Hides the save button whenever the copy equals the original, so an edit that is typed
        // and then undone hides it again.
        if (this.action_save != null) {
            action_save.setVisibility(dataIsChanged() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears earlier errors, then checks street, house and flat in that order and stops at the
     * first empty one, focusing that field and showing its message.
     */
    private boolean isValid() {
        etAddressTitle.setError(null);
        etAddressStreet.setError(null);
        etAddressHouse.setError(null);
        if (TextUtils.isEmpty(addressNew.getStreet())) {
            etAddressStreet.requestFocus();
            etAddressStreet.setError(getString(R.string.err_edit_address_street));
            return false;
        }
        if (TextUtils.isEmpty(addressNew.getHouse())) {
            etAddressHouse.requestFocus();
            etAddressHouse.setError(getString(R.string.err_edit_address_house));
            return false;
        }
        if (TextUtils.isEmpty(addressNew.getFlat())) {
            etAddressFlat.requestFocus();
            etAddressFlat.setError(getString(R.string.err_edit_address_flat));
            return false;
        }
        // On success a title is always written; with an empty title field and street "Main", house
        // "5", flat "3" it becomes "Main 5 , 3", and setText fires the title watcher, so the
        // generated title itself can make dataIsChanged true.
        String title = generateTitle();
        addressNew.setRecordTitle(title);
        etAddressTitle.setText(title);

        return true;
    }

    @Override
    public void renderAddress(TUserAddress entity) {
        this.addressOld = entity;
        this.addressNew = entity.deepCopy();
        // An address with id 0 gets no delete button.
        if (this.addressNew.getId() == 0) this.action_delete.setVisibility(View.GONE);
        this.etAddressTitle.setText(addressNew.getRecordTitle());
        this.etAddressStreet.setText(addressNew.getStreet());
        this.etAddressHouse.setText(addressNew.getHouse());
        this.etAddressFlat.setText(addressNew.getFlat());


        // Watchers are added only after the fields are filled, so the setText calls above neither
        // write back into addressNew nor toggle the save button.
        this.etAddressTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                addressNew.setRecordTitle(String.valueOf(s));
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.etAddressStreet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // generateTitle runs here to refresh the title hint; its return value is not used.
                addressNew.setStreet(String.valueOf(s));
                generateTitle();
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.etAddressHouse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                addressNew.setHouse(String.valueOf(s));
                generateTitle();
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.etAddressFlat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                addressNew.setFlat(String.valueOf(s));
                generateTitle();
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        checkIsChanged();
    }

    /**
     * When the title field is empty, builds a title from street, house and flat, shows it trimmed
     * as the hint (or the default hint if blank) and returns it untrimmed; otherwise returns the
     * typed title and leaves the hint alone.
     */
    private String generateTitle() {
        if (etAddressTitle.getText().toString().isEmpty()) {
            String title = "";
            if (!TextUtils.isEmpty(addressNew.getStreet())) title += addressNew.getStreet() + " ";
            if (!TextUtils.isEmpty(addressNew.getHouse())) title += addressNew.getHouse() + " ";
            // The flat is prefixed with ", ", so an address with only flat "3" gives ", 3" as the
            // hint.
            if (!TextUtils.isEmpty(addressNew.getFlat())) title += ", " + addressNew.getFlat().toString();
            if (!title.trim().isEmpty()) {
                etAddressTitle.setHint(title.trim());
            } else
                etAddressTitle.setHint(R.string.form_address_title);
            return title;
        }
        return etAddressTitle.getText().toString();
    }

    @Override
    public void addressSaved(boolean result) {
        // The result flag is ignored; save and delete both end the screen with RESULT_OK and no
        // data.
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void addressDeleted(boolean result) {
        this.setResult(RESULT_OK);
        this.finish();
    }

}
