/*
 * Lets the user pick one string from a wheel inside a bottom-anchored dialog. newInstance packs
 * the starting index, the list and the title into arguments, and onCreate reads them back.
 * onCreateView inflates the layout and wires the wheel, whose selection callback keeps
 * selectedPosition current. Confirm passes the chosen string and its index to the listener, and
 * cancel only dismisses.
 */
package app.loan.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import java.util.ArrayList;

import app.binding.PickerDialogBinding;
import app.util.AppUtils;
import app.util.StringUtils;

import wheelview.WheelView;

public class OptionPickerDialog extends DialogFragment {

    public static String TAG = "PickerViewFragmentDialog";

    /**
     * Starts at the "oldPosition" argument and follows the wheel. It is clamped only when confirm
     * is pressed with a listener set.
     */
    private int selectedPosition;

    /**
     * Must be non-null whenever confirm is pressed with a listener set, because its size is read
     * there.
     */
    private ArrayList<String> items;

    private ValueSelectListener listener;

    private String title;

    private PickerDialogBinding binding;

    private void configureWindow() {
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogAnim;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置对话框宽高
        window.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * The bundle keys written here must match the ones read in onCreate.
     */
    public static OptionPickerDialog newInstance(int index, ArrayList<String> data, String title) {
        OptionPickerDialog dialog = new OptionPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("oldPosition", index);
        bundle.putStringArrayList("data", data);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupViews() {
        // A null or blank title shows as empty text.
        binding.tvTitle.setText(StringUtils.isBlank(title) ? "" : title);
        // The wheel starts on the stored position.
        binding.numberPicker.setItems(items, selectedPosition);
        binding.numberPicker.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i, String item) {
                selectedPosition = i;
            }
        });

        binding.tvCancel.setOnClickListener(this::onButtonClick);
        binding.tvConfirm.setOnClickListener(this::onButtonClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            configureWindow();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @SuppressLint("NonConstantResourceId")
    public void onButtonClick(View paramView) {
        switch (paramView.getId()) {
            default:
                return;
            case R.id.tv_confirm:
                if (listener != null) {
                    // A negative index becomes 0. An index at or past the end skips the callback
                    // but still dismisses: with 3 items and position 5, nothing is reported.
                    if (selectedPosition < 0) {
                        selectedPosition = 0;
                    }
                    if (selectedPosition < items.size()) {
                        listener.onValueSelected(items.get(selectedPosition), selectedPosition);
                    }
                }
                if (AppUtils.isActivityDead(getActivity())) {
                    return;
                }
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                // Cancel never calls the listener; it only dismisses when the activity is alive
                // and the dialog is showing.
                if (AppUtils.isActivityDead(getActivity())) {
                    return;
                }
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No dialog exists when the fragment is not shown as a dialog; in that case it is marked
        // not cancelable.
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, selectedPosition stays 0 and items and title stay null.
        if (getArguments() != null) {
            selectedPosition = getArguments().getInt("oldPosition");
            items = getArguments().getStringArrayList("data");
            title = getArguments().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = PickerDialogBinding.inflate(inflater, container, false);
        // Runs only after the binding is assigned and after onCreate has filled the items and
        // title.
        setupViews();
        return binding.getRoot();
    }

    public interface ValueSelectListener {
        void onValueSelected(String value, int index);
    }

    public void setOnValueSelectListener(ValueSelectListener listener) {
        this.listener = listener;
    }
}
