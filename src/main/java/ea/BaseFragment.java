package ea;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.ry.sqd.app.App;

import base.BasePresenter;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：按 getLayoutId() 填充布局并绑定 ButterKnife 视图，
 * 按泛型参数创建 presenter，然后依次调用 initPresenter()、initView()
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P presenter;
    protected Context context;
    protected FragmentActivity activity;
    private Unbinder unbinder;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) initPresenter();
        initView();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) return null;
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(arg instanceof Class)) return null;
        try {
            return ((Class<P>) arg).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + arg, e);
        }
    }

    public void openActivity(Class<?> target) {
        openActivity(target, null);
    }

    public void openActivity(Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> target, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, target);
        if (extras != null) intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }

    /** 显示加载框 */
    public void showLoading(String message) {
        if (TextUtils.isEmpty(message)) App.showLoading(activity);
        else App.showLoading(activity, message);
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }
}
