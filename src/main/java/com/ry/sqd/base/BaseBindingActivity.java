package com.ry.sqd.base;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import base.BasePresenter;

/**
 * 带 Presenter 的页面基类：按泛型参数创建 Presenter，页面销毁时解绑
 */
public abstract class BaseBindingActivity<P extends BasePresenter, B extends ViewBinding> extends BindingActivity<B> {

    protected P presenter;

    public abstract void onPresenterReady();

    @Override
    void onBindingReady() {
        presenter = createPresenter();
        onPresenterReady();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        Class<?> type = getClass();
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)
                || ((ParameterizedType) type.getGenericSuperclass()).getRawType() != BaseBindingActivity.class) {
            type = type.getSuperclass();
        }
        Class<P> presenterClass = (Class<P>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + presenterClass, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
