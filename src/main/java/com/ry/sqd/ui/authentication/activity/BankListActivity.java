/*
 * Lets the user pick a bank and returns the chosen item to the calling activity. The presenter
 * loads the banks and calls showBankList, which keeps the full list, sorts it by bank code when
 * the stored choose step's bindV2 is 1, and fills the adapter. The search button filters that kept
 * list and shows an error layout when nothing matches. Tapping a row returns the item as the
 * "bankItem" extra with RESULT_OK.
 */
package com.ry.sqd.ui.authentication.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.ui.authentication.bean.BeanBankItem;
import com.stanfordtek.pinjamduit.R;

import app.binding.BankListBinding;
import presenter.BankListPresenter;
import app.util.BankItemFilter;
import app.util.ChooseStepStore;
import app.util.ClickUtils;
import app.util.ToastUtils;

import contract.BankListView;
import com.ry.sqd.ui.authentication.adapter.BankListAdapter;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BankListActivity extends BaseBindingActivity<BankListPresenter, BankListBinding> implements BankListView {



    private BankListAdapter adapter;

    /**
     * Full list from the presenter; search always filters this, not the adapter's current
     * contents, so a new search starts from all banks.
     */
    private List<BeanBankItem> bankList;

    private void onBankItemSelected(View v, int position) {
        Intent intent = new Intent();
        // The position indexes the adapter's current data, which after a search is the filtered
        // list, so the filtered item is returned.
        intent.putExtra("bankItem", (Serializable) adapter.getData().get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Orders banks by their code ascending, for example "BCA" before "BNI".
     */
    private Comparator<BeanBankItem> comparator = (BeanBankItem v1, BeanBankItem v2) -> compareByBankCode(v1, v2);

    @Override
    public void showBankList(List<BeanBankItem> list) {
        bankList = list;
        adapter.clear();
        if(ChooseStepStore.getInstance().getChooseStep().getBindV2() == 1){
            // Sorts in place, so bankList, which is the same list, is also sorted and search
            // results keep that order.
            Collections.sort(list, comparator);
        }
        adapter.setData(list);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The caller also gets RESULT_OK on back but with no "bankItem" extra, so it must check
        // for the extra.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Rapid repeat taps are ignored.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.closeImg:
                // Clearing the text also hides closeImg through the watcher's onTextChanged.
                binding.searchEt.setText("");
                break;
            case R.id.searchTv:
                // Before the presenter has delivered banks, searching does nothing.
                if (bankList != null) {
                    adapter.clear();
                    adapter.setData(BankItemFilter.filterBanks(bankList, binding.searchEt.getText().toString()));
                    binding.errLay.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }


    @Override
    public void setupViews(@Nullable Bundle bundle) {
        windowHelper.setTitle("Pilih bank");
        windowHelper.setBackVisible(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new BankListAdapter();
        binding.recycler.setAdapter(adapter);
        // Set before loadBanks so rows are selectable once showBankList fills the adapter.
        adapter.setOnItemClickListener((v, position) -> onBankItemSelected(v, position));

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the search box has text.
                binding.closeImg.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // Called last because showBankList needs the adapter created above.
        presenter.loadBanks();
    }

    @Override
    public void initListeners() {
        binding.searchTv.setOnClickListener(this::onClick);
        binding.closeImg.setOnClickListener(this::onClick);
    }

    /**
     * 根据bankCode进行排序
     */
    private static int compareByBankCode(final BeanBankItem v1, final BeanBankItem v2) {
        // Uses the bank code's own compareTo, so the order is lexicographic on the codes.
        return v1.getBankCode().compareTo(v2.getBankCode());
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void showError(String message, String code) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onPresenterReady() {
        // Attaches this view to the presenter so its callbacks, such as showBankList, reach this
        // screen.
        presenter.attachView(this);
    }

    @Override
    public BankListBinding inflateBinding(LayoutInflater inflater) {
        return BankListBinding.inflate(inflater);
    }

    @Override
    public void showLoading(String message) {
        App.showLoading(self);
    }
}
