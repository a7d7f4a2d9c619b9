package ir.renritor.typegraphi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher intent names, as the home screen would. */
    static MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(activity.asSubclass(MainActivity.class), intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithItsViewsBoundAndLaidOut() throws Exception {
        MainActivity activity = launch();
        for (View view : new View[]{activity.fullCanvas, activity.mImageView, activity.txt_option}) {
            assertTrue(view.isLaidOut());
            assertTrue(view.getWidth() > 0);
        }
        assertEquals(View.GONE, activity.bg_option.getVisibility());
        assertEquals(View.GONE, activity.sticker_option.getVisibility());
    }
}
