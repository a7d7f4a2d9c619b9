/*
 * Robolectric tests of the save-and-show path. Before each test, save() builds a canvas with a
 * blue background and one sticker, saves it, and records the editor, the display intent and the
 * saved file. The tests then check the JPEG against the canvas and check that QuoteDisplayActivity
 * shows it, shares it through the FileProvider, deletes it, handles a delete that fails, goes
 * back, and keeps its file across recreation.
 */
package ir.renritor.typegraphi;

import static ir.renritor.typegraphi.MainActivityTest.answer;
import static ir.renritor.typegraphi.MainActivityTest.click;
import static ir.renritor.typegraphi.MainActivityTest.idle;
import static ir.renritor.typegraphi.MainActivityTest.launch;
import static ir.renritor.typegraphi.MainActivityTest.picture;
import static ir.renritor.typegraphi.MainActivityTest.waitForLoad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteDisplayActivityTest {

    /**
     * All three fields are set again by save() before every test.
     */
    private MainActivity editor;
    private Intent display;
    private File file;

    /** Places a background and a sticker on the canvas and saves it, as a user does. */
    @Before
    public void save() throws Exception {
        editor = launch();
        click(editor.choose_photo);
        answer(editor, Activity.RESULT_OK, picture("blue.png", Color.BLUE));
        waitForLoad(editor.loadingProgress);
        click(editor.stickerButton);
        GridView grid = editor.findViewById(R.id.smileyGrid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Runs the queued main-thread work from adding the sticker before the canvas is drawn for
        // saving.
        idle();
        click(editor.selectSave);
        display = shadowOf(editor).getNextStartedActivity();
        // Clears the editor's record, so later reads of it see only what a test itself starts.
        shadowOf(editor).clearNextStartedActivities();
        file = new File(display.getStringExtra("quote"));
    }

    private QuoteDisplayActivity show(Intent intent) throws InterruptedException {
        // setup() runs the screen up to resumed; the wait then expects the screen's own progress
        // bar to be hidden after its image load.
        QuoteDisplayActivity activity = Robolectric.buildActivity(QuoteDisplayActivity.class, intent).setup().get();
        waitForLoad(activity.loadingProgress);
        return activity;
    }

    private Intent shared(QuoteDisplayActivity activity) {
        click(activity.findViewById(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share action is expected to start a chooser that wraps the real send intent in
        // EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void saveWritesTheCanvasAndOpensIt() throws Exception {
        assertEquals(QuoteDisplayActivity.class.getName(), display.getComponent().getClassName());
        assertEquals(new File(editor.getCacheDir(), "image.jpg"), file);
        // Nothing changes after saving, so a fresh draw of the canvas is the picture the JPEG
        // should hold.
        Bitmap canvas = Bitmap.createBitmap(editor.fullCanvas.getWidth(), editor.fullCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        editor.fullCanvas.draw(new Canvas(canvas));
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        long difference = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                // The difference sums the absolute red, green and blue differences over every
                // pixel.
                int a = canvas.getPixel(x, y), b = saved.getPixel(x, y);
                difference += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                        + Math.abs(Color.blue(a) - Color.blue(b));
            }
        }
        // JPEG keeps each pixel within a few levels of the canvas on average.
        assertTrue(difference < 10L * saved.getWidth() * saved.getHeight());
        // The centre must be strongly red with little blue, so the sticker placed at
        // Gravity.CENTER, not the blue photo, must be drawn there.
        int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Color.red(centre) > 200 && Color.blue(centre) < 100);
    }

    @Test
    public void showsTheSavedImage() throws Exception {
        QuoteDisplayActivity activity = show(display);
        assertNotNull(activity.placeImage.getDrawable());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        Intent send = shared(show(display));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image must go out as a content Uri whose authority is the app's file_provider
        // string, not as a file path.
        assertEquals("content", stream.getScheme());
        assertEquals(editor.getString(R.string.file_provider), stream.getAuthority());
        assertEquals(file.getName(), stream.getLastPathSegment());
    }

    @Test
    public void deleteRemovesTheImageAndStartsANewEditor() throws Exception {
        QuoteDisplayActivity activity = show(display);
        click(activity.findViewById(R.id.action_delete));
        // The editor and the display screen both finish, and a fresh MainActivity is started.
        assertFalse(file.exists());
        assertTrue(editor.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedDeleteStaysOnTheScreen() throws Exception {
        QuoteDisplayActivity activity = show(display);
        // Deleting the file first makes the screen's own delete fail.
        assertTrue(file.delete());
        click(activity.findViewById(R.id.action_delete));
        assertFalse(activity.isFinishing());
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFinishes() throws Exception {
        QuoteDisplayActivity activity = show(display);
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenKeepsItsFile() throws Exception {
        // With image.jpg gone, a recreated screen shows a picture only if it kept the given path.
        File copy = new File(file.getParent(), "copy.jpg");
        // After the rename, only the path passed in the intent leads to an existing file.
        assertTrue(file.renameTo(copy));
        ActivityController<QuoteDisplayActivity> controller = Robolectric.buildActivity(QuoteDisplayActivity.class,
                new Intent(display).putExtra("quote", copy.getPath())).setup();
        // recreate replaces the activity, and controller.get() then returns the new instance that
        // is checked.
        controller.recreate();
        QuoteDisplayActivity activity = controller.get();
        waitForLoad(activity.loadingProgress);
        assertNotNull(activity.placeImage.getDrawable());
    }
}
