package app.loan.dialog;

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
import androidx.fragment.app.c_2;
import androidx.fragment.app.z_2;

import app.binding.TkbDialogBinding;

import app.util.ClickUtils;

public class PopupTipDialog extends c_2 {

    private TkbDialogBinding binding;

    private void setupWindow() {
        Q3().getWindow().setGravity(Gravity.TOP);
        Q3().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        e0().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Q3().getWindow().setLayout(ClickUtils.dp2px(285.0F),
                Q3().getWindow().getAttributes().height);
        final WindowManager.LayoutParams attributes = Q3().getWindow().getAttributes();
        final int x = t0().getInt("x", 0);
        final int y = t0().getInt("y", 0);
        attributes.x = ClickUtils.dp2px(22.0F);
        attributes.y = y - ClickUtils.dp2px(195.0F);
        attributes.dimAmount = 0.0f;
        Q3().getWindow().setAttributes(attributes);
    }


    public static PopupTipDialog newInstance(int x, int y) {
        PopupTipDialog dialog = new PopupTipDialog();
        Bundle args = new Bundle();
        args.putInt("x", x);
        args.putInt("y", y);
        dialog.v3(args);
        return dialog;
    }

    private void setupAutoDismiss() {
        binding.text.setOnClickListener(this::onCloseClick);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                O3();
            }
        }, 3000);
    }

    @Override
    public void K2() {
        super.K2();
        if (Q3() != null) {
            setupWindow();
        }
    }

    @Override
    public void a4(@NonNull FragmentManager fragmentManager, @Nullable String s) {
        z_2 transaction = fragmentManager.o();
        transaction.e(this, s);
        transaction.i();
    }

    @Override
    public void s2() {
        super.s2();
    }

    @Override
    public void h2(@Nullable Bundle savedInstanceState) {
        super.h2(savedInstanceState);
        if (Q3() != null) {
            X3(false);
        }
    }

    @Nullable
    @Override
    public View r2(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Q3() != null) {
            Q3().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = TkbDialogBinding.inflate(inflater, container, false);
        setupAutoDismiss();
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        O3();
    }

}
