/*
 * Names the service "Liveness-LService" and supplies a LendPresenter as its presenter.
 */
package aai.v2liveness;

import ai.advance.core.NLServiceParent;

import presenter.Presenter;

public class LService extends NLServiceParent {
    public LService() {
        super("Liveness-LService");
    }

    @Override
    protected Presenter createPresenter() {
        return new LendPresenter();
    }

}
