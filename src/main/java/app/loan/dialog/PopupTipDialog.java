/*
 * Shows a small tip bubble near the top of the screen without dimming what lies behind it, placed
 * from a y coordinate passed to newInstance. It closes itself three seconds after its view is
 * created or when its text is tapped. The position is read from the arguments in setupWindow,
 * which runs from onStart once the window exists.
 */
package app.loan.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.TkbDialogBinding;

import app.util.ClickUtils;

public class PopupTipDialog extends DialogFragment {

    private TkbDialogBinding binding;

    private void setupWindow() {
        getDialog().getWindow().setGravity(Gravity.TOP);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is a fixed 285 dp converted to pixels; the height stays what the window
        // already has.
        getDialog().getWindow().setLayout(ClickUtils.dp2px(285.0F),
                getDialog().getWindow().getAttributes().height);
        final WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        final int x = getArguments().getInt("x", 0);
        final int y = getArguments().getInt("y", 0);
        // The horizontal offset is a fixed 22 dp. The bubble sits 195 dp above the given y: if
        // dp2px(195) returns 585, a y of 800 gives 215.
        attributes.x = ClickUtils.dp2px(22.0F);
        attributes.y = y - ClickUtils.dp2px(195.0F);
        // A dimAmount of 0 leaves the screen behind the bubble at full brightness.
        attributes.dimAmount = 0.0f;
        getDialog().getWindow().setAttributes(attributes);
    }


    public static PopupTipDialog newInstance(int x, int y) {
        PopupTipDialog dialog = new PopupTipDialog();
        Bundle args = new Bundle();
        args.putInt("x", x);
        args.putInt("y", y);
        dialog.setArguments(args);
        return dialog;
    }

    private void setupAutoDismiss() {
        binding.text.setOnClickListener(this::onCloseClick);
        // Handler() binds to the calling thread's looper, the main thread here since this runs
        // from onCreateView. The 3000 ms timer starts at view creation, not when the dialog
        // appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 3000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            setupWindow();
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String s) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, s);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With a dialog present, back presses and outside touches do not close it, leaving the
        // timer and a tap on the text as the ways out.
        if (getDialog() != null) {
            setCancelable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = TkbDialogBinding.inflate(inflater, container, false);
        setupAutoDismiss();
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

}
