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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.DialogIdBinding;

import app.util.AppUtils;
import app.util.BankCardFormatter;
import app.util.ClickUtils;
import app.util.ToastUtils;

public class BankCardDialog extends DialogFragment {

  private DialogIdBinding binding;
  private OnCardNumberListener     listener;


  /**
   * Shows the dialog at the bottom of the screen.
   */
  private void setupWindow() {
    boolean isCancel = t0().getBoolean("isCancel");
    Q3().setCancelable(isCancel);

    Q3().getWindow().setGravity(Gravity.BOTTOM);

    Q3().getWindow().setBackgroundDrawable(new ColorDrawable(0x04000000));

    DisplayMetrics dm = new DisplayMetrics();
    e0().getWindowManager().getDefaultDisplay()
         .getMetrics(dm);

    Q3().getWindow()
         .setLayout(dm.widthPixels, (int) (Q3().getWindow()
                                                 .getAttributes().height * 0.8));


  }


  /**
   *
   * @param title     the title
   * @param content   the card number to prefill
   * @param isCancel  whether the dialog can be cancelled
   * @return the dialog
   */
  private static BankCardDialog newInstance(String title, String content, boolean isCancel) {
    BankCardDialog fragment = new BankCardDialog();
    Bundle         args     = new Bundle();
    args.putString("title", title);
    args.putString("content", content);
    args.putBoolean("isCancel", isCancel);
    fragment.v3(args);
    return fragment;
  }


  /**
   * Fills the views from the arguments.
   */
  private void setupViews() {
    binding.titleText.setText(t0().getString("title") == null ? binding.titleText.getText().toString() : t0().getString("title"));


    new BankCardFormatter(binding.idInput, 21).setCardType(BankCardFormatter.CardNumberType.bankCardNumberType);

    binding.idInput.setText(t0().getString("content"));

    binding.rewriteText.setOnClickListener(this::onButtonClick);
    binding.doneText.setOnClickListener(this::onButtonClick);
    binding.closeIcon.setOnClickListener(this::onButtonClick);
  }


  @Override
  public void K2() {
    super.K2();
    if (Q3() != null) {
      setupWindow();
    }
  }


  @Override
  public void a4(FragmentManager manager, String tag) {
    FragmentTransaction ft = manager.o();
    ft.e(this, tag);
    ft.i();
  }


  @SuppressLint("NonConstantResourceId")
  public void onButtonClick(View v) {
    if (ClickUtils.isFastClick()) {
      return;
    }

    switch (v.getId()) {
      case R.id.rewrite:
        binding.idInput.setText("");
        break;
      case R.id.done:

        // card number must have 7 to 17 digits
        String bankCardNo = binding.idInput.getText()
                                              .toString()
                                              .replaceAll(" ", "");
        if (bankCardNo.length() < 7) {
          ToastUtils.showShortToast("Nomor kartu bank salah!");
        } else if (bankCardNo.length() > 17) {
          ToastUtils.showShortToast("Nomor kartu bank salah!");
        } else {
          if (listener != null) {
            listener.onCardNumber(binding.idInput.getText().toString());
          }

          if (AppUtils.isActivityDead(e0())) {
            return;
          }
          if (Q3().isShowing()) {
            O3();
          }
        }


        break;
      case R.id.close:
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


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (Q3() != null) {
      Q3().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    binding = DialogIdBinding.inflate(inflater, container, false);

    setupViews();

    return binding.getRoot();


  }


  /**
   * OnCardNumberListener
   *
   * @param listener the listener
   */
  public void setListener(OnCardNumberListener listener) {
    this.listener = listener;
  }


  /**
   * Collects the arguments and shows the dialog.
   */
  public static class Builder {

    private FragmentActivity    activity;
    private String              title;
    private String              content;
    private boolean             cancelable;
    private OnCardNumberListener listener;


    public Builder(FragmentActivity activity) {
      this.activity = activity;
    }


    public BankCardDialog build() {
      BankCardDialog fragment = newInstance(title, content, cancelable);
      fragment.setListener(listener);
      fragment.a4(activity.O1(), fragment.getClass()
                                         .getSimpleName());
      return fragment;
    }


    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }


    public Builder setContent(String content) {
      this.content = content;
      return this;
    }


    public Builder setListener(OnCardNumberListener listener) {
      this.listener = listener;
      return this;
    }


    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }
  }


  /**
   * OnCardNumberListener
   */
  public interface OnCardNumberListener {

    void onCardNumber(String cardNumber);
  }


}
