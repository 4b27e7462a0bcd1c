/*
 * Side effect for a doOnNext step: passes the single user of each UserModel item to the
 * presenter's view through setUser, while the item itself flows on.
 */
package com.garnobex.union.features.pay.presenter;

import com.garnobex.union.model.net.UserModel;

import rx.functions.Action1;

final class UserLoadedAction implements Action1 {

    private final PayOrderPresenter presenter;

    private UserLoadedAction(PayOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PayOrderPresenter presenter) {
        return new UserLoadedAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.getView().setUser(((UserModel) o).single());
    }
}
