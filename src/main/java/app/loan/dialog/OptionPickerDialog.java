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

    private int selectedPosition;

    private ArrayList<String> items;

    private ValueSelectListener listener;

    private String title;

    private PickerDialogBinding binding;

    private void configureWindow() {
        Q3().setCancelable(true);
        Window window = Q3().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogAnim;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        e0().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置对话框宽高
        window.setLayout(dm.widthPixels, Q3().getWindow().getAttributes().height);
    }

    public static OptionPickerDialog newInstance(int index, ArrayList<String> data, String title) {
        OptionPickerDialog dialog = new OptionPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("oldPosition", index);
        bundle.putStringArrayList("data", data);
        bundle.putString("title", title);
        dialog.v3(bundle);
        return dialog;
    }

    private void setupViews() {
        binding.titleText.setText(StringUtils.isBlank(title) ? "" : title);
        binding.numberPicker.setItems(items, selectedPosition);
        binding.numberPicker.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i, String item) {
                selectedPosition = i;
            }
        });

        binding.cancelText.setOnClickListener(this::onButtonClick);
        binding.confirmText.setOnClickListener(this::onButtonClick);
    }

    @Override
    public void K2() {
        super.K2();
        if (Q3() != null) {
            configureWindow();
        }
    }

    @Override
    public void a4(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.o();
        ft.add(this, tag);
        ft.i();
    }

    @SuppressLint("NonConstantResourceId")
    public void onButtonClick(View paramView) {
        switch (paramView.getId()) {
            default:
                return;
            case R.id.tv_confirm:
                if (listener != null) {
                    if (selectedPosition < 0) {
                        selectedPosition = 0;
                    }
                    if (selectedPosition < items.size()) {
                        listener.onValueSelected(items.get(selectedPosition), selectedPosition);
                    }
                }
                if (AppUtils.isActivityDead(e0())) {
                    return;
                }
                if (Q3().isShowing()) {
                    O3();
                }
                break;
            case R.id.tv_cancel:
                if (AppUtils.isActivityDead(e0())) {
                    return;
                }
                if (Q3().isShowing()) {
                    O3();
                }
                break;
        }
    }

    @Override
    public void h2(Bundle savedInstanceState) {
        super.h2(savedInstanceState);
        if (Q3() == null) {
            X3(false);
        }
    }

    @Override
    public void n2(@Nullable Bundle savedInstanceState) {
        super.n2(savedInstanceState);
        if (t0() != null) {
            selectedPosition = t0().getInt("oldPosition");
            items = t0().getStringArrayList("data");
            title = t0().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Q3() != null) {
            Q3().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = PickerDialogBinding.inflate(inflater, container, false);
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
