/*
 * Binds QuoteDisplayActivity's three view fields and wires share, delete and back clicks to its
 * methods. bind returns an InnerUnbinder, which performs the lookups in its constructor and keeps
 * the three clickable views. unbind later detaches those listeners, nulls the fields and drops the
 * target, and it may run only once.
 */
package ir.renritor.typegraphi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ir.renritor.typegraphi.util.ScaleImageView;

public class QuoteDisplayActivity$$ViewBinder<T extends QuoteDisplayActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Target stays set until unbind; a null value is the already-cleared marker.
     */
    protected static class InnerUnbinder<T extends QuoteDisplayActivity> implements Unbinder {
        protected T target;

        /**
         * These three fields hold the share, delete and back views, which get listeners but have
         * no activity field.
         */
        private View view2131296290;

        private View view2131296281;

        private View view2131296305;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.placeImage = finder.findRequiredViewAsType(source, R.id.placeImage, "field 'placeImage'", ScaleImageView.class);
            target.canvas = finder.findRequiredViewAsType(source, R.id.canvas, "field 'canvas'", FrameLayout.class);
            // loadingProgress is read from R.id.progressBar1, not an id named after it. canvas
            // must be a FrameLayout or the cast fails at bind time.
            target.loadingProgress = finder.findRequiredViewAsType(source, R.id.progressBar1, "field 'loadingProgress'", ProgressBar.class);
            // Method-only binding: the description names just the method because no field receives
            // the view.
            view = finder.findRequiredView(source, R.id.action_share, "method 'onShareQuote'");
            view2131296290 = view;
            // Each debounced listener calls one activity method and captures target, so the
            // unbinder must remove it.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onShareQuote();
                }
            });

            view = finder.findRequiredView(source, R.id.action_delete, "method 'onDeleteQuote'");
            view2131296281 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onDeleteQuote();
                }
            });

            view = finder.findRequiredView(source, R.id.back, "method 'onBack'");
            view2131296305 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBack();
                }
            });

        }

        /**
         * Clears the fields, then the listeners, then the target; a second call throws because
         * target is already null.
         */
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.placeImage = null;
            target.canvas = null;
            target.loadingProgress = null;

            view2131296290.setOnClickListener(null);
            view2131296290 = null;
            view2131296281.setOnClickListener(null);
            view2131296281 = null;
            view2131296305.setOnClickListener(null);
            view2131296305 = null;

            this.target = null;
        }
    }
}
