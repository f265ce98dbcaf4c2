/*
 * Lets the user pick a loan amount on a slider and returns it through Callback. The min, max, step
 * and current-money setters must run before show, because onCreate reads them once to set up the
 * slider. The slider works in step units. Bounds passed to moneyView are divided by step, and each
 * change multiplies the position back by step, updates money and moves the floating amount label
 * over the thumb. Confirm reports the current money, the other button reports cancel, and both
 * close the dialog.
 */
package com.ry.sqd.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import app.binding.DialogMoneyBinding;
import app.util.NumberFormatter;
import app.util.UiUtils;

import com.stanfordtek.pinjamduit.R;

import java.util.Objects;

public class MoneyDialog extends AlertDialog {

    private DialogMoneyBinding binding;

    private Context context;

    private Callback listener;

    private int minAmount;
    private int maxAmount;
    /**
     * The value onConfirm reports; seeded by setCurrentMoney and overwritten on every slider
     * change.
     */
    private int money;
    /**
     * Defaults to 1, so slider units equal currency units unless setStep is called; onCreate uses
     * it as a divisor.
     */
    private int step = 1;

    public MoneyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm(money);
        }

        cancel();
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }

        cancel();
    }

    /**
     * Converts a slider position back to currency; for example, with step 100000, progress 15
     * gives money 1500000, shown as "Rp " plus the formatted number. The label's left margin is
     * offX minus 15dp so it tracks the thumb. When animate is true the fade runs and its end
     * listener hides the label; otherwise the label is just made visible.
     */
    private void onMoneyChanged(Animation animation, int progress, int offX, boolean animate) {
        money = progress * step;
        binding.moneyTv.setText("Rp " + NumberFormatter.formatNumber(money));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.moneyTv.getLayoutParams();

        layoutParams.leftMargin = offX - UiUtils.dp2px(context, 15.0f);
        binding.moneyTv.setLayoutParams(layoutParams);
        if (animate) {
            binding.moneyTv.startAnimation(animation);
        } else {
            binding.moneyTv.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This text is replaced at the end of onCreate by a fixed prefix plus the same minimum
        // amount.
        binding.oldMoneyBtn.setText(String.format(context.getString(R.string.lean_money), NumberFormatter.formatNumber(minAmount)));

        binding.upgradeBtn.setOnClickListener(this::onConfirmClick);
        binding.oldMoneyBtn.setOnClickListener(this::onCancelClick);


        // Fades the amount label from full to 20% opacity over 1.3 seconds; onAnimationEnd then
        // hides it.
        Animation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setDuration(1300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.moneyTv.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.moneyTv.setAnimation(animation);
        binding.moneyView.setChangeListener((progress, offX, animate) -> onMoneyChanged(animation, progress, offX, animate));
        // Integer division drops remainders: minAmount 550000 with step 100000 gives 5 slider
        // units (500000 when multiplied back), while the min label below still shows 550000.
        binding.moneyView.setMinMoney(minAmount / step);
        binding.moneyView.setMaxMoney(maxAmount / step);
        // The slider is placed at the maximum position.
        binding.moneyView.setMoney(maxAmount / step);
        binding.minMoneyTv.setText("Rp " + NumberFormatter.formatNumber(minAmount));
        binding.maxMoneyTv.setText("Rp " + NumberFormatter.formatNumber(maxAmount));
        binding.oldMoneyBtn.setText("Pinjaman Rp " + NumberFormatter.formatNumber(minAmount));
    }

    public void setCallback(Callback listener) {
        this.listener = listener;
    }

    public void setMinMoney(int minAmount) {
        this.minAmount = minAmount;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setMaxMoney(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    /** 当前借款金额：未拖动金额尺时确认的金额 */
    public void setCurrentMoney(int currentMoney) {
        this.money = currentMoney;
    }

    /**
     * Receives the chosen amount or a cancel; the dialog closes right after either call.
     */
    public interface Callback {
        /**
         * ON_CONFIRM
         *
         * @param money 金额
         */
        void onConfirm(int money);

        void onCancel();
    }

}
