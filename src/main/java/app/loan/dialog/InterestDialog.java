/*
 * Presents a centered dialog comparing a loan offer before and after an increase and lets the user
 * accept it. Builder passes amount, rates and term through newInstance into the arguments Bundle
 * and shows the fragment right away. When the view is created, setupContent derives the earlier
 * amount as the new one divided by 1.2, shows it, and runs a 1.5 second counter from that figure
 * up to the new amount via animateAmount and updateAmountText. The add button notifies the
 * OnAddListener and then dismisses; close only dismisses.
 */
package app.loan.dialog;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.AddLoanDialogBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util.AppUtils;
import app.util.NumberFormatter;
import app.util.SpanUtils;
import app.util.ViewUtils;

/**
 * Shows the increased loan amount together with the new rate and term.
 */
public class InterestDialog extends DialogFragment {

  private AddLoanDialogBinding binding;

  private OnAddListener listener;


  /**
   * Centers the dialog and stretches it to the screen width.
   */
  private void setupWindow() {
    // Width fills the screen; height keeps whatever the window's layout height attribute already
    // holds.
    getDialog().getWindow().setGravity(Gravity.CENTER);

    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x06000000));

    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay()
         .getMetrics(dm);

    getDialog().getWindow()
         .setLayout(dm.widthPixels, getDialog().getWindow()
                                        .getAttributes().height);
  }


  /**
   * Creates the dialog with its arguments.
   *
   * @param oldMoney the previous rate
   * @param newMoney the new amount
   * @param newRate  the new rate
   * @param newDay   the new term
   */
  public static InterestDialog newInstance(String oldMoney, long newMoney, String newRate, String newDay) {

    InterestDialog fragment = new InterestDialog();

    Bundle args = new Bundle();
    // The long amount is narrowed to int, so values above Integer.MAX_VALUE wrap: 3,000,000,000 is
    // stored as -1,294,967,296.
    args.putInt("money", (int) newMoney);
    args.putString("rate", newRate);
    // The oldMoney parameter is stored under the "oldRate" key and shown as the old rate in
    // setupContent.
    args.putString("oldRate", oldMoney);
    args.putString("day", newDay);
    fragment.setArguments(args);

    return fragment;
  }


  /**
   * Counts the amount shown in the text view up from one value to another.
   *
   * @param textView the view showing the amount
   * @param from     the start value
   * @param to       the end value
   */
  private void animateAmount(TextView textView, int from, int to) {
    // ofInt steps through whole values between the two ends over 1500 ms, and each frame rewrites
    // the text through updateAmountText.
    ValueAnimator valueAnimator1 = ValueAnimator.ofInt(from, to)
                                                .setDuration(1500);
    valueAnimator1.addUpdateListener(animation -> updateAmountText(textView, animation));
    valueAnimator1.start();
  }


  /**
   * Fills the views from the arguments.
   */
  private void setupContent() {
    // amount before the increase: money / 1.2, rounded down
    BigDecimal divideValue = new BigDecimal(getArguments().getInt("money", 0)).divide((new BigDecimal(1.2)), 0, RoundingMode.DOWN);

    // new BigDecimal(1.2) holds the double's exact value, a hair below 1.2, and the quotient is
    // cut to a whole number: 1,200,000 gives 1,000,000, 500,000 gives 416,666, and a missing
    // amount gives 0.
    binding.toAddOldMoneyTv.setText(NumberFormatter.formatNumber(divideValue.intValue()));

    // Bundle.getString with a default returns it when the key is absent or holds null, so a
    // builder without setOldRate shows "0.8%"; the new rate below falls back to "0.3%" the same
    // way.
    binding.oldRateTv.setText(getString(R.string.r_rate, getArguments().getString("oldRate", "0.8%")));
    // The old term shown is the fixed "120", not an argument.
    binding.oldDayTv.setText(getString(R.string.r_day, "120"));

    animateAmount(binding.toAddMoneyTv, divideValue.intValue(), getArguments().getInt("money", 0));

    binding.rateTv.setText(getString(R.string.r_rate, getArguments().getString("rate", "0.3%")));
    // Colours from four characters before the end up to, but not including, the last character: a
    // 10-character text gets indices 6 to 8 coloured.
    SpanUtils.setColorSpan(requireContext(), binding.rateTv, binding.rateTv.getText()
                                               .toString()
                                               .length() - 4, binding.rateTv.getText()
                                                                            .toString()
                                                                            .length() - 1, R.color.theme_color);
    // The day argument has no default, so an unset term reaches the format string as null.
    binding.dayTv.setText(getString(R.string.r_day, getArguments().getString("day")));
    ViewUtils.animateButton(binding.addBtn);
    // onButtonClick matches on the addBtn and close layout IDs, which these two views must carry.
    binding.addBtn.setOnClickListener(this::onButtonClick);
    binding.closeImg.setOnClickListener(this::onButtonClick);
  }


  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      setupWindow();
    }
  }


  @Override
  public void show(FragmentManager manager, String tag) {
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }


  @SuppressLint("NonConstantResourceId")
  public void onButtonClick(View v) {
    switch (v.getId()) {
      case R.id.addBtn:
        if (listener != null) {
          listener.onAdd();
        }

        if (AppUtils.isActivityDead(getActivity())) {
          return;
        }
        if (getDialog().isShowing()) {
          dismiss();
        }
        break;
      case R.id.close:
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
    if (getDialog() == null) {
      setCancelable(false);
    }
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (getDialog() != null) {
      getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    binding = AddLoanDialogBinding.inflate(inflater, container, false);

    // Content, including the counter animation, is set up as soon as the view exists, before
    // onStart sizes the window.
    setupContent();

    return binding.getRoot();
  }


  /**
   * Shows the current animated value as a formatted amount.
   *
   * @param v         the view showing the amount
   * @param animation the running animator
   */
  private static void updateAmountText(TextView v, ValueAnimator animation) {
    int downTimerValue = (int) animation.getAnimatedValue();
    String newText = NumberFormatter.formatNumber(downTimerValue);
    v.setText(newText);
  }


  /**
   * OnAddListener
   *
   * @param listener the listener
   */
  public void setListener(OnAddListener listener) {
    // Held only in this field, so a fragment recreated by the system has no listener and the add
    // button then just dismisses.
    this.listener = listener;
  }


  /**
   * Collects the arguments and shows the dialog.
   */
  public static class Builder {

    private FragmentActivity activity;
    private long             money;
    private String           rate;
    private String           oldRate;
    private String           day;
    private OnAddListener    listener;


    public Builder(FragmentActivity activity) {
      this.activity = activity;
    }


    public InterestDialog build() {
      // Unset fields arrive as a 0 amount and null strings; build() also commits the fragment, so
      // no separate show() is needed.
      InterestDialog fragment = InterestDialog.newInstance(oldRate, money, rate, day);
      fragment.setListener(listener);
      fragment.show(activity.getSupportFragmentManager(), fragment.getClass()
                                            .getSimpleName());
      return fragment;
    }


    public Builder setLoanDay(String day) {
      this.day = day;
      return this;
    }


    public Builder setAmount(long money) {
      this.money = money;
      return this;
    }


    public Builder setOldRate(String oldRate) {
      this.oldRate = oldRate;
      return this;
    }


    public Builder setRate(String rate) {
      this.rate = rate;
      return this;
    }


    public Builder setOnConfirmListener(OnAddListener listener) {
      this.listener = listener;
      return this;
    }

  }


  /**
   * OnAddListener
   */
  public interface OnAddListener {

    void onAdd();
  }
}
