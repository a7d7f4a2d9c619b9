/*
 * Robolectric tests that drive MainActivity the way a user and the other apps would, and check its
 * tabs, stickers, photo pick and edit, and opacity dialog. The static helpers are also used by
 * QuoteDisplayActivityTest and are meant to run in order. launch starts the screen, click taps a
 * view and starts a request for a result, answer delivers the other app's reply to
 * onActivityResult, and waitForLoad waits until Glide has shown the picture. picture and centre
 * make and read single-colour images, so a loaded photo can be checked by one pixel.
 */
package ir.renritor.typegraphi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode draws real pixels, which the colour comparisons in these tests depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher intent names, as the home screen does. */
    static MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity this intent is null and the next line
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // asSubclass throws ClassCastException when the launcher activity is not MainActivity;
        // setup() drives the activity through create, start and resume until it is visible.
        return (MainActivity) Robolectric.buildActivity(activity.asSubclass(MainActivity.class), intent).setup().get();
    }

    static void idle() {
        // Runs the tasks already queued on the main looper, such as posted click handlers and
        // Glide's callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then lets ButterKnife's debouncing listener take clicks again. */
    static void click(View view) {
        try {
            view.performClick();
        } finally {
            // Idling in finally keeps the looper drained even when the click throws, so the next
            // test step is not blocked.
            idle();
        }
    }

    /** Writes a picture of one colour, as the picker or the editor app hands one back. */
    static Uri picture(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any pixel read back, such as the centre pixel of this
        // 40 by 20 image at (20, 10), has this colour; PNG is lossless, so the exact comparisons
        // against it hold.
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    /** Answers the activity's last request for a result as the other app would, and returns it. */
    static Intent answer(Activity activity, int resultCode, Uri uri) {
        // Takes the oldest pending request; with none pending, request is null and the next line
        // throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult reaches onActivityResult with the request code of the matched intent; a
        // null uri yields an Intent without data, which onActivityResult ignores.
        shadowOf(activity).receiveResult(request.intent, resultCode, new Intent().setData(uri));
        return request.intent;
    }

    /** Waits while Glide loads on its own threads and the progress bar shows. */
    static void waitForLoad(View progress) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling each time so that the
        // main-thread callbacks that hide the bar can run; if the bar was never shown, the loop
        // ends at once.
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    static int centre(ImageView view) {
        // The cast holds only while the loaded drawable is a BitmapDrawable; the pixel is read
        // from the bitmap itself, so view scaling does not affect it.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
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

    @Test
    public void eachTabShowsItsBarOnly() throws Exception {
        MainActivity activity = launch();
        View[] tabs = {activity.textButton, activity.backgroundButton, activity.stickerButton};
        View[] bars = {activity.txt_option, activity.bg_option, activity.sticker_option};
        // Going from the sticker tab back to the text tab moves away from the text bar shown at
        // launch, so every click must change which bar is visible.
        for (int tab = tabs.length - 1; tab >= 0; tab--) {
            click(tabs[tab]);
            for (int bar = 0; bar < bars.length; bar++) {
                assertEquals(tab == bar ? View.VISIBLE : View.GONE, bars[bar].getVisibility());
            }
        }
    }

    @Test
    public void tappedSmileyIsPlacedOnTheCanvas() throws Exception {
        MainActivity activity = launch();
        click(activity.stickerButton);
        GridView grid = activity.findViewById(R.id.smileyGrid);
        // Expects assets/smiley to hold three images, all laid out as children of the grid.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            // The cast needs each grid item to be an ImageView, which the click handler also finds
            // with findViewById(R.id.SingleView).
            assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
        }
        // The canvas already holds other children, and addView appends, so the new sticker lands
        // at index placed.
        int placed = activity.fullCanvas.getChildCount();
        // Calls the item click listener directly with the third cell, skipping touch handling.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(placed + 1, activity.fullCanvas.getChildCount());
        assertNotNull(((ImageView) activity.fullCanvas.getChildAt(placed)).getDrawable());
    }

    @Test
    public void chosenPhotoIsShownAndACancelledPickChangesNothing() throws Exception {
        MainActivity activity = launch();
        click(activity.choose_photo);
        // The picked file is red, so the background must turn red once it has loaded.
        Intent pick = answer(activity, Activity.RESULT_OK, picture("red.png", Color.RED));
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        waitForLoad(activity.loadingProgress);
        assertEquals(Color.RED, centre(activity.mImageView));

        click(activity.choose_photo);
        answer(activity, Activity.RESULT_CANCELED, null);
        // A cancelled result fails the RESULT_OK check, so no load starts and the bar stays
        // hidden.
        assertEquals(View.GONE, activity.loadingProgress.getVisibility());
        assertEquals(Color.RED, centre(activity.mImageView));
    }

    @Test
    public void editSendsThePhotoToAnEditorOrAsksForOneFirst() throws Exception {
        MainActivity activity = launch();
        click(activity.bgButton);
        Uri red = picture("red.png", Color.RED);
        // With no photo yet, edit falls back to the picker, so the first request must be
        // GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, answer(activity, Activity.RESULT_OK, red).getAction());
        waitForLoad(activity.loadingProgress);

        click(activity.bgButton);
        // The photo is now set, so this request is the edit, and the editor's blue reply replaces
        // the red photo.
        Intent edit = answer(activity, Activity.RESULT_OK, picture("blue.png", Color.BLUE));
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals(red, edit.getData());
        assertTrue((edit.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        waitForLoad(activity.loadingProgress);
        assertEquals(Color.BLUE, centre(activity.mImageView));
    }

    @Test
    public void opacitySeekBarFadesThePhoto() throws Exception {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.action_bg_opacity));
        ViewGroup custom = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.custom);
        SeekBar seekBar = (SeekBar) custom.getChildAt(0);
        // Alpha starts at 1, and Math.round(1 * 100) gives 100.
        assertEquals(100, seekBar.getProgress());
        // setProgress fires onProgressChanged with fromUser false, which the listener does not
        // check, so 30 sets alpha to 0.3.
        seekBar.setProgress(30);
        assertEquals(0.3f, activity.mImageView.getAlpha(), 0.001f);
    }
}
