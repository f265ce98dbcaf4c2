/*
 * View contract whose one addition to BaseView is a refresh callback.
 */
package app.view;

import app.mvp.BaseView;

public interface PhoneActivityContract extends BaseView {
    void refresh();
}
