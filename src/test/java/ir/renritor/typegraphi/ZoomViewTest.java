/*
 * Checks pinch zoom on a bare ZoomView. A 100 by 100 red child is centred in a 400 by 400 view, so
 * it covers x 150 to 250. Pixel (110, 200) starts transparent, and the test asserts that after the
 * fingers spread it is red. Two fingers centred on x 200 spread from 100 px apart to 400 px apart,
 * and each move raises the scale by the ratio of the new span to the old. Any scale of 1.8 or more
 * about the centre moves the square's left edge to 200 - 50 * scale, at or left of 110.
 */
package ir.renritor.typegraphi;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomViewTest {

    /** Two fingers on a horizontal line at y 200, at the given x positions. */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Each pointer's id is its index, so the same finger keeps the same id across events.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Every event has down time and event time 0, no meta or button state, a precision of 1,
        // and device, edge flags, source and flags all 0.
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw runs ZoomView.dispatchDraw, so the bitmap shows the content at its current scale.
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void pinchZoomsTheContent() {
        ZoomView zoom = new ZoomView(RuntimeEnvironment.getApplication(), null);
        View content = new View(zoom.getContext());
        content.setBackgroundColor(Color.RED);
        zoom.addView(content, new FrameLayout.LayoutParams(100, 100, Gravity.CENTER));
        // The view is never attached to a window, so it is measured and laid out by hand to give
        // it its 400 by 400 size.
        zoom.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        zoom.layout(0, 0, 400, 400);
        // ZoomView has no background, so outside the red square the bitmap stays transparent.
        assertEquals(Color.TRANSPARENT, pixel(zoom, 110, 200));

        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150));
        // The pointer index 1 is shifted into the action bits, marking the second finger as the
        // one going down.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 150, 250));
        // The span grows from 100 to 200, 300 and 400 px, while the midpoint stays at x 200.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 300));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 350));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 400));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 400));
        // Both fingers lift, which ends the gesture; the scale stays where the pinch left it.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        assertEquals(Color.RED, pixel(zoom, 110, 200));
    }
}
