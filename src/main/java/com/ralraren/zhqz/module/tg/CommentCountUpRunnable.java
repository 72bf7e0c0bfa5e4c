/*
 * Animates a progress bar and a number together. Each run reads the bar's progress and shows it
 * scaled by the activity's commentParent.allratings over 100. It then advances the bar by one and
 * reposts itself every 15 ms until progress would pass max, and finally shows finalValue.
 */
package com.ralraren.zhqz.module.tg;

import android.widget.ProgressBar;
import android.widget.TextView;

final class CommentCountUpRunnable implements Runnable {
    final CommentListActivity activity;
    private final ProgressBar bar;
    private final TextView valueView;
    private final int max;
    private final int finalValue;

    CommentCountUpRunnable(CommentListActivity activity, ProgressBar bar, TextView valueView, int max, int finalValue) {
        this.activity = activity;
        this.bar = bar;
        this.valueView = valueView;
        this.max = max;
        this.finalValue = finalValue;
    }

    @Override
    public final void run() {
        int op = bar.getProgress();

        // For example, allratings 80 and progress 50 give a ratio of 0.8 and the text 40; the int
        // cast truncates.
        float roatio = activity.commentParent.allratings / 100.0f;
        int per = (int) (op * roatio);

        valueView.setText(String.valueOf(per));

        op = op + 1;

        if (op <= max) {
            bar.setProgress(op);
            bar.postDelayed(this, 15);
        } else {
            valueView.setText(String.valueOf(finalValue));
        }
    }
}
