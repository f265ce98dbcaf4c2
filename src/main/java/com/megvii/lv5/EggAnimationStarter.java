/*
 * Runnable that, when run, starts the animator held in the given egg view's eggAnimation field.
 */
package com.megvii.lv5;

import com.megvii.lv5.sdk.view.EggView;

public class EggAnimationStarter implements Runnable {

    public final EggView eggView;

    public EggAnimationStarter(EggView view) {
        this.eggView = view;
    }
    @Override
    public void run() {
        this.eggView.eggAnimation.start();
    }
}
