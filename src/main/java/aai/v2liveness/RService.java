/*
 * Names the service "Liveness-RService" and supplies an RServicePresenter as its presenter.
 */
package aai.v2liveness;

import ai.advance.core.NLServiceParent;

import presenter.Presenter;

public class RService extends NLServiceParent {
    public RService() {
        super("Liveness-RService");
    }

    @Override
    protected Presenter createPresenter() {
        return new RServicePresenter();
    }
}
