/*
 * Shows an image file and offers share, delete and back actions. onCreate picks the file path from
 * saved state, the launching intent or a cache fallback. It then waits until the canvas is laid
 * out before Glide loads the image into placeImage and hides the progress bar. The path is written
 * back on save, so a recreated activity shows the same file. Deleting the file restarts
 * MainActivity.
 */
package ir.renritor.typegraphi;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ir.renritor.typegraphi.util.ScaleImageView;

import java.io.File;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class QuoteDisplayActivity extends AppCompatActivity {


    /**
     * Wraps the base context with Calligraphy so views inflated by this activity pick up its font
     * handling.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    ProgressBar loadingProgress;
    ScaleImageView placeImage;
    FrameLayout canvas;

    /**
     * Measured canvas size, filled in by the layout listener; it stays 100 until the canvas first
     * reports a nonzero height.
     */
    private int mCanvasWidth = 100;
    private int mCanvasHeight = 100;


    private File mFile;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quote_display);

        // ButterKnife.bind fills loadingProgress, placeImage and canvas and wires the share,
        // delete and back clicks. The next line and the layout listener use those fields, so
        // binding must come first.
        ButterKnife.bind(this);
        mContext = this;

        loadingProgress.setVisibility(View.VISIBLE);

        // Restored state wins over the intent. A non-empty "quote" path is reused, while a null or
        // empty one falls back to image.jpg in the cache directory.
        if (savedInstanceState != null) {
            if (!TextUtils.isEmpty(savedInstanceState.getString("quote")))
                mFile = new File(savedInstanceState.getString("quote"));
            else {
                File cacheDir = this.getBaseContext().getCacheDir();
                mFile = new File(cacheDir.getPath() + "/image.jpg");
            }
        } else {
            // A fresh launch needs a "quote" string extra; without one, new File(null) throws
            // NullPointerException.
            mFile = new File(getIntent().getStringExtra("quote"));
        }


        // The image load waits for layout. Passes that still report height 0 are ignored. The
        // first pass with, say, height 1920 records width and height, unregisters the listener and
        // starts the load once.
        canvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int measuredHeight = canvas.getMeasuredHeight();
                if (measuredHeight > 0) {
                    // We have to remove OnGlobalLayoutListener to avoid any recursive callback.
                    canvas.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    mCanvasWidth = canvas.getMeasuredWidth();
                    mCanvasHeight = measuredHeight;
                    setImageBackground(mFile);
                }
            }
        });

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the absolute path under the same "quote" key that onCreate reads back.
        outState.putString("quote", mFile.getAbsolutePath());

    }

    public void onShareQuote() {
        shareImageFromCache(mFile);
    }

    public void onBack() {
        finish();
    }

    /**
     * FileProvider turns the file into a content URI under the authority named by
     * R.string.file_provider, and it throws IllegalArgumentException if the file lies outside the
     * provider's configured paths. The send intent carries the URI as both data and EXTRA_STREAM
     * with a grant flag, and the chooser lets the user pick the receiving app.
     */
    private void shareImageFromCache(File file) {
        Uri file_uri = FileProvider.getUriForFile(mContext, getString(R.string.file_provider), file);
        if (file_uri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(file_uri, getContentResolver().getType(file_uri));
            intent.putExtra(Intent.EXTRA_STREAM, file_uri);
            startActivity(Intent.createChooser(intent, "انتخاب برنامه"));
        }
    }

    /**
     * The media scan broadcast is sent whether or not delete succeeded. Only a successful delete
     * leaves this screen; otherwise the activity stays as it is.
     */
    public void onDeleteQuote() {

        boolean result = mFile.delete();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(mFile);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(mFile)));
        }
        if(result) {
            try {
                // Any Throwable from finishing MainActivity.fa is swallowed so the new
                // MainActivity below still starts.
                MainActivity.fa.finish();
            }catch (Throwable e){}
          startActivity(new Intent(mContext,MainActivity.class));
          finish();
        }

    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both listener callbacks hide the spinner and return false, so Glide still does its default
     * handling: on success the drawable goes into placeImage, and on failure the target gets
     * Glide's usual error path.
     */
    private void setImageBackground(File url) {
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                loadingProgress.setVisibility(View.GONE);

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loadingProgress.setVisibility(View.GONE);
                return false;
            }
        }).into(placeImage);
    }
}
